/*
 * Adds a verification helper and an OTP requester, both null until assigned, to its base.
 */
package com.lanvedor.registration.verifyphone;

import shared.OtpRequester;
import shared.VerificationHelper;

public class RequestOtpCodeBottomSheetFragment extends Hilt_RequestOtpCodeBottomSheetFragment {
    public VerificationHelper verificationHelper;
    public OtpRequester otpRequester;
}
