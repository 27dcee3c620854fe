/*
 * Abstract rounded bottom sheet base that holds an injected flag, which starts false.
 */
package com.lanvedor.dialogs;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_AudioVideoBottomSheetDialogFragment extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
