/*
 * AppCompat edit text whose getEditable simply returns getText, the field's current editable text.
 */
package com.lanvedor.imagine;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class InputPrompt extends AppCompatEditText {
    public InputPrompt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Editable getEditable() {
        return getText();
    }
}
