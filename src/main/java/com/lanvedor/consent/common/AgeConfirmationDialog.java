/*
 * Asks the user to confirm the age in arg_age. Yes hands that age back through
 * resultHandler.finish as an Intent extra under the same key. The edit button only dismisses, so
 * the date can be changed.
 */
package com.lanvedor.consent.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.base.WaDialogFragment;
import com.wewhatsapp.R;

import shared.ResultHandler;

/**
 * Asks the user to confirm the age in arg_age; confirming ends the age flow with it.
 */
public abstract class AgeConfirmationDialog extends WaDialogFragment {
    /**
     * Must be set before Yes is tapped.
     */
    public ResultHandler resultHandler;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Without arguments, the age shown and returned is 0.
        int age = getArguments() != null ? getArguments().getInt("arg_age") : 0;
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.consent_dob_confirm, age))
                .setPositiveButton(R.string.consent_dob_confirm_yes, (dialog, which) -> this.resultHandler.finish(this, new Intent().putExtra("arg_age", age)))
                .setNegativeButton(R.string.consent_dob_edit, null)
                .create();
    }
}
