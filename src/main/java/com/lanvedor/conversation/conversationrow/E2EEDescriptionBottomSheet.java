/*
 * A bottom sheet built on its Hilt base, holding a DialogHelper.
 */
package com.lanvedor.conversation.conversationrow;

import shared.DialogHelper;

public class E2EEDescriptionBottomSheet extends Hilt_E2EEDescriptionBottomSheet {
    public DialogHelper dialogHelper;
}
