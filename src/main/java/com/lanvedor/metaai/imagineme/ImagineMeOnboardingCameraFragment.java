/*
 * Camera step of the onboarding: it holds the camera view and the photos taken so far, and routes
 * the capture and done buttons to the shared ClickHandler.
 */
package com.lanvedor.metaai.imagineme;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.clicks.ClickHandler;
import app.clicks.ImagineMeViewModelHolder;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

import com.lanvedor.camera.litecamera.LiteCameraView;
import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.List;

public class ImagineMeOnboardingCameraFragment extends Fragment {
    /**
     * The onboarding activity returns RESULT_OK only when photos holds at least this many.
     */
    public static final int PHOTO_COUNT = 3;
    /**
     * Resolved on first use and scoped to this fragment.
     */
    public final LazyHolder<ImagineMeViewModelHolder> viewModel = ViewModelUtils.lazy(() -> this, ImagineMeViewModelHolder.class);
    public final List<Bitmap> photos = new ArrayList<>();
    public LiteCameraView cameraView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.imagine_me_camera, container, false);
        this.cameraView = view.findViewById(R.id.camera_view);
        view.findViewById(R.id.capture).setOnClickListener(new ClickHandler(this, 45));
        view.findViewById(R.id.done).setOnClickListener(new ClickHandler(this, 46));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Dropped along with the view, so the fragment, which can outlive its view, keeps no
        // reference to a destroyed camera view.
        this.cameraView = null;
        super.onDestroyView();
    }
}
