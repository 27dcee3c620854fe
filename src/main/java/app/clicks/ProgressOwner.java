/*
 * Shows a host message after a delay on the main thread; hide() drops every pending show and
 * resets the host.
 */
package app.clicks;

import android.os.Handler;
import android.os.Looper;

public class ProgressOwner {
    public final Dispatcher host;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressOwner(Dispatcher host) {
        this.host = host;
    }

    public void show(int delayMillis, int messageId) {
        this.handler.postDelayed(() -> this.host.showMessage(messageId), delayMillis);
    }

    public void hide() {
        // Cancels all of this handler's pending posts, so a show whose delay has not yet passed
        // never runs.
        this.handler.removeCallbacksAndMessages(null);
        this.host.reset();
    }
}
