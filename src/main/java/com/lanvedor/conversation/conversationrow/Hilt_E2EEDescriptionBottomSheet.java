/*
 * Abstract rounded bottom sheet base that holds an injected flag, which starts false.
 */
package com.lanvedor.conversation.conversationrow;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_E2EEDescriptionBottomSheet extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
