package app.clicks;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The app's background executor: runs its tasks one at a time, in order, on its own thread.
 */
public class Executor implements java.util.concurrent.Executor {
    public final Handler handler;

    public Executor() {
        HandlerThread thread = new HandlerThread("background");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    @Override
    public void execute(Runnable task) {
        this.handler.post(task);
    }
}
