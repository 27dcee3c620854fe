/*
 * A dialog warning the user about a suspicious link, built as an alert with only a message.
 */
package com.lanvedor;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.wewhatsapp.R;

public class SuspiciousLinkWarningDialogFragment extends Hilt_SuspiciousLinkWarningDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.suspicious_link_warning).create();
    }
}
