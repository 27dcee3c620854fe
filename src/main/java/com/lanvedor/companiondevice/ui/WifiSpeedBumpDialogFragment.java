/*
 * A dialog asking whether to continue, which reports its showing and the user's choice to a speed
 * bump listener.
 */
package com.lanvedor.companiondevice.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.clicks.DialogBuilder;
import app.clicks.SpeedBumpListener;

import com.wewhatsapp.R;

public class WifiSpeedBumpDialogFragment extends DialogFragment {
    public final int origin;
    public SpeedBumpListener listener;

    public WifiSpeedBumpDialogFragment(int origin) {
        this.origin = origin;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The listener must be set before the dialog is created, and it hears onShown each time a
        // dialog is built.
        this.listener.onShown();
        return new DialogBuilder(requireContext())
                .setTitle(R.string.wifi_speed_bump_title)
                .setMessage(R.string.wifi_speed_bump_message)
                .setPositiveButton(R.string.wifi_speed_bump_continue, (dialog, which) -> this.listener.onContinue())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
