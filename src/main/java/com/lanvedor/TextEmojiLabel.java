package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view for texts that may hold emoji and links.
 */
public class TextEmojiLabel extends AppCompatTextView {
    public TextEmojiLabel(Context context, AttributeSet attributes) {
        super(context, attributes);
    }
}
