/*
 * Rounded sheet base with an injected flag that starts false.
 */
package com.lanvedor.payments.ui;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_AddPaymentMethodBottomSheet extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
