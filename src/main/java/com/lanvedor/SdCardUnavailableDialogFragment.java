/*
 * A dialog telling the user the SD card is unavailable, holding a lazily fetched storage manager.
 */
package com.lanvedor;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.wewhatsapp.R;

import shared.StorageManager;

import dagger.Lazy;

public class SdCardUnavailableDialogFragment extends Hilt_SdCardUnavailableDialogFragment {
    public Lazy<StorageManager> storageManager;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Sets only the message; no buttons are added here.
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.sd_card_unavailable).create();
    }
}
