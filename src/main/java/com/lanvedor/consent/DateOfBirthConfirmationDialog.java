package com.lanvedor.consent;

import android.app.Dialog;
import android.os.Bundle;

import shared.FunnelLogger;

/**
 * The age confirmation of the date of birth screens; it logs when it shows.
 */
public class DateOfBirthConfirmationDialog extends Hilt_DateOfBirthConfirmationDialog {
    public FunnelLogger funnelLogger;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        this.funnelLogger.logEvent("age_collection_confirmation", "age_collection_confirmation_landing", "view", null);
        return super.onCreateDialog(bundle);
    }
}
