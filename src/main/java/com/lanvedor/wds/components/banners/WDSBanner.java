/*
 * Horizontal banner with a text and a close button at its end; setOnDismissListener only attaches
 * the listener to that button, so hiding the banner is up to the listener.
 */
package com.lanvedor.wds.components.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WDSBanner extends LinearLayout {
    public final TextView textView;
    public final ImageButton dismissButton;

    public WDSBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        this.textView = new TextView(context);
        this.dismissButton = new ImageButton(context);
        this.dismissButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Zero width with weight 1 makes the text take all width the button leaves.
        addView(this.textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(this.dismissButton);
    }

    public void setOnDismissListener(View.OnClickListener listener) {
        this.dismissButton.setOnClickListener(listener);
    }
}
