/*
 * Dialog shown on an onboarding error, offering try again and not now, each sent to the shared
 * ClickHandler with its own code.
 */
package com.lanvedor.metaai.imagineme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.clicks.ClickHandler;

import com.wewhatsapp.R;

public class ImagineMeOnboardingErrorDialogFragment extends DialogFragment {
    public ImagineMeOnboardingCameraFragment cameraFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Not attached here; the dialog framework places the returned view.
        View view = inflater.inflate(R.layout.imagine_me_error, container, false);
        view.findViewById(R.id.try_again).setOnClickListener(new ClickHandler(this, 47));
        view.findViewById(R.id.not_now).setOnClickListener(new ClickHandler(this, 49));
        return view;
    }
}
