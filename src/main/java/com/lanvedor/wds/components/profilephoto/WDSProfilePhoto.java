/*
 * Image view that draws a status ring over the photo only while the indicator is enabled and a
 * status is set. Each setter stores its value and invalidates, so the ring changes on the next
 * draw pass.
 */
package com.lanvedor.wds.components.profilephoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;

import app.clicks.StatusIndicator;
import app.clicks.StatusProfile;

public class WDSProfilePhoto extends AppCompatImageView {
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean statusIndicatorEnabled;
    public StatusProfile profileStatus;

    public WDSProfilePhoto(Context context) {
        super(context);
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeWidth(6);
    }

    public void setStatusIndicatorEnabled(boolean enabled) {
        this.statusIndicatorEnabled = enabled;
        invalidate();
    }

    public void setProfileStatus(StatusProfile status) {
        this.profileStatus = status;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.statusIndicatorEnabled && this.profileStatus != null) {
            // UNSEEN picks one ring color, any other indicator the other.
            this.ringPaint.setColor(this.profileStatus.indicator == StatusIndicator.UNSEEN ? 0xFF25D366 : 0xCC8696A0);
            // The radius is half the shorter side minus 3, half the 6-pixel stroke, so the ring
            // stays inside the view: a 100 by 80 view gets center (50, 40) and radius 37, with the
            // stroke spanning 34 to 40.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - 3, this.ringPaint);
        }
    }
}
