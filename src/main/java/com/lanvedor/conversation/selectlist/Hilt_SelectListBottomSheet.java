/*
 * Abstract rounded bottom sheet base that holds an injected flag, which starts false.
 */
package com.lanvedor.conversation.selectlist;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_SelectListBottomSheet extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
