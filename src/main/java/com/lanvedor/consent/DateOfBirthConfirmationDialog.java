package com.lanvedor.consent;

import shared.FunnelLogger;

/**
 * The age confirmation of the date of birth screens.
 */
public class DateOfBirthConfirmationDialog extends Hilt_DateOfBirthConfirmationDialog {
    public FunnelLogger funnelLogger;
}
