/*
 * Message rating sheet whose only addition is a string formatter field.
 */
package com.lanvedor.conversation.conversationrow.messagerating;

import shared.StringFormatter;

public class MessageRatingFragment extends Hilt_MessageRatingFragment {
    public StringFormatter stringFormatter;
}
