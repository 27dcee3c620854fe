/*
 * Rounded bottom sheet base that adds an injected flag, which starts false.
 */
package com.lanvedor.nativediscovery.businessdirectory.view.custom;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_FilterBottomSheetDialogFragment extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
