/*
 * Abstract rounded bottom sheet base that holds an injected flag, which starts false.
 */
package com.lanvedor.conversation.conversationrow.messagerating;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_MessageRatingFragment extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
