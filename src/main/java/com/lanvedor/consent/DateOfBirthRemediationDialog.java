package com.lanvedor.consent;

/**
 * The age confirmation of the remediation screen.
 */
public final class DateOfBirthRemediationDialog extends DateOfBirthConfirmationDialog {
}
