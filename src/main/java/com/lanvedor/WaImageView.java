/*
 * An AppCompat image view for the app, built from layout attributes.
 */
package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class WaImageView extends AppCompatImageView {
    public WaImageView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }
}
