package app.clicks;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs posted work on the main thread, in order.
 */
public class ViewModelEventSink {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        this.handler.post(runnable);
    }
}
