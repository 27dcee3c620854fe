/*
 * Rounded sheet base with an injected flag that starts false.
 */
package com.lanvedor.registration.verifyphone;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_RequestOtpCodeBottomSheetFragment extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
