/*
 * Posts each task to the main looper, so it runs later, even when called from the main thread.
 */
package app.clicks;

import android.os.Handler;
import android.os.Looper;

public class MainDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void dispatch(Runnable task) {
        this.handler.post(task);
    }
}
