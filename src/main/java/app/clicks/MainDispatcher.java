package app.clicks;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, after the work already queued there.
 */
public class MainDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void dispatch(Runnable task) {
        this.handler.post(task);
    }
}
