/*
 * A dialog titled for single selection, holding a string formatter.
 */
package com.lanvedor;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.wewhatsapp.R;

import shared.StringFormatter;

public class SingleSelectionDialogFragment extends Hilt_SingleSelectionDialogFragment {
    public StringFormatter stringFormatter;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Only the title is set here; no items or buttons are added.
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.single_selection_title).create();
    }
}
