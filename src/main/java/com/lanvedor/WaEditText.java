/*
 * An AppCompat edit text that takes its attributes from the layout it is inflated from.
 */
package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field.
 */
public class WaEditText extends AppCompatEditText {
    public WaEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
