/*
 * Rounded bottom sheet base that adds an injected flag, which starts false.
 */
package com.lanvedor.nativediscovery.businessapisearch.view.fragment;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_BusinessAPINUXBottomSheet extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
