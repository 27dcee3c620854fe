/*
 * Caption bar whose done button and text field dispatch click kinds 17 and 18 once inflated;
 * listener and watcher are set by the host.
 */
package com.lanvedor.mediacomposer.ui.caption;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.clicks.CaptionListener;
import app.clicks.CaptionWatcher;
import app.clicks.ClickHandler;

import com.wewhatsapp.R;

public class CaptionView extends LinearLayout {
    /**
     * MediaComposerActivity assigns itself to both in onCreate.
     */
    public CaptionListener listener;
    public CaptionWatcher watcher;

    public CaptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.caption_done).setOnClickListener(new ClickHandler(this, 17));
        findViewById(R.id.caption_text).setOnClickListener(new ClickHandler(this, 18));
    }
}
