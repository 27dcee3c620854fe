/*
 * Posts a DelayedAction built from the target and kind onto the handler's queue.
 */
package app.clicks;

import android.os.Handler;

public final class ActionPoster {
    private ActionPoster() {
    }

    public static void post(Handler handler, Object target, int kind) {
        handler.post(new DelayedAction(target, kind));
    }
}
