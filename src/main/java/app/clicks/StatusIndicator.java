package app.clicks;

import android.view.View;

/**
 * Shows a voice state on a view: at full strength while listening or responding, dimmed
 * otherwise.
 */
public class StatusIndicator {
    public final View view;
    public ConnectionState state;

    public StatusIndicator(View view) {
        this.view = view;
    }

    public void setState(ConnectionState state, boolean animate) {
        this.state = state;
        float alpha = state == ConnectionState.LISTENING || state == ConnectionState.RESPONDING ? 1.0F : 0.4F;
        this.view.animate().cancel();
        if (animate) {
            this.view.animate().alpha(alpha);
        } else {
            this.view.setAlpha(alpha);
        }
    }
}
