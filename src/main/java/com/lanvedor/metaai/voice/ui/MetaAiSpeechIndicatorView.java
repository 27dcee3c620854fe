/*
 * Draws one filled circle whose colour follows a connection state. Callers push the state through
 * setSpeechIndicatorState, which stores it and schedules a repaint.
 */
package com.lanvedor.metaai.voice.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.clicks.ConnectionState;

/**
 * A dot that shows who speaks: green while the user is heard, blue while the assistant answers,
 * grey otherwise.
 */
public class MetaAiSpeechIndicatorView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts idle, so the dot uses the fallback colour until a state is set.
     */
    public ConnectionState state = ConnectionState.IDLE;

    public MetaAiSpeechIndicatorView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public void setSpeechIndicatorState(ConnectionState state) {
        this.state = state;
        // invalidate schedules onDraw. Without it the new colour would only appear on some later
        // redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.paint.setColor(this.state == ConnectionState.LISTENING ? 0xFF2E7D32 : this.state == ConnectionState.RESPONDING ? 0xFF1565C0 : 0xFF9E9E9E);
        // The radius is half the shorter side, so the circle always fits. Example: a 40 by 24 view
        // gets radius 12, centred at 20, 12.
        canvas.drawCircle(getWidth() / 2F, getHeight() / 2F, Math.min(getWidth(), getHeight()) / 2F, this.paint);
    }
}
