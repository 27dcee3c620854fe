/*
 * EditText subclass adding only the two-argument inflation constructor.
 */
package com.lanvedor.mentions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MentionableEntry extends EditText {
    public MentionableEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
