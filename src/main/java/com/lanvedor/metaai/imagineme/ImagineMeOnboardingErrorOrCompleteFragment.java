package com.lanvedor.metaai.imagineme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.ClickHandler2;
import app.clicks.ImagineMeState;
import app.clicks.ImagineMeViewModel;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

import com.wewhatsapp.R;

import kotlin.Unit;

/**
 * The end of the Imagine Me onboarding: the images being made, an error to retry, or done. When
 * the selfies must be taken again it shows the retake tips, and closing them goes back to the
 * camera.
 */
public class ImagineMeOnboardingErrorOrCompleteFragment extends Fragment {
    public final LazyHolder<ImagineMeViewModel> viewModel = ViewModelUtils.lazy(this::requireActivity, ImagineMeViewModel.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.assistant_sheet, container, false);
        view.findViewById(R.id.close).setVisibility(View.GONE);
        TextView title = view.findViewById(R.id.sheet_title);
        View retry = view.findViewById(R.id.sheet_primary);
        ((TextView) retry).setText(R.string.imagine_me_retry);
        retry.setOnClickListener(new ClickHandler2(this, 3));
        TextView finish = view.findViewById(R.id.sheet_secondary);
        finish.setText(R.string.assistant_done);
        finish.setVisibility(View.VISIBLE);
        finish.setOnClickListener(new ClickHandler2(this, 4));
        this.viewModel.get().state.observe(getViewLifecycleOwner(), state -> {
            title.setText(getResources().getStringArray(R.array.imagine_me_states)[state.ordinal()]);
            retry.setVisibility(state == ImagineMeState.ERROR_IDLE ? View.VISIBLE : View.GONE);
            if (state == ImagineMeState.RETAKE) {
                ImagineMeRetakePhotoNuxBottomSheet sheet = new ImagineMeRetakePhotoNuxBottomSheet();
                sheet.dismissCallback = () -> {
                    getParentFragmentManager().beginTransaction().remove(this).commit();
                    return Unit.INSTANCE;
                };
                sheet.show(getChildFragmentManager(), "ImagineMeRetakePhotoNuxBottomSheet");
            }
        });
        return view;
    }
}
