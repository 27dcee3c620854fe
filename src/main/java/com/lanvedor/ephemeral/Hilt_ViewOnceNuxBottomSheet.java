/*
 * Abstract rounded bottom sheet base that holds an injected flag, which starts false.
 */
package com.lanvedor.ephemeral;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_ViewOnceNuxBottomSheet extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
