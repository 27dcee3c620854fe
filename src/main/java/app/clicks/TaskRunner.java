/*
 * Shows a banner while a callback waits and hides it on reset; the callback is held weakly, so the
 * runner does not keep it alive.
 */
package app.clicks;

import android.view.View;

import java.lang.ref.WeakReference;

public class TaskRunner {
    public final View banner;
    /**
     * Starts out empty, so get() returns null before the first run.
     */
    public WeakReference<TaskCallback> callbackRef = new WeakReference<>(null);

    public TaskRunner(View banner) {
        this.banner = banner;
        banner.setOnClickListener(new ClickHandler(this, 16));
    }

    public void run(TaskCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
        this.banner.setVisibility(View.VISIBLE);
    }

    public void reset() {
        this.callbackRef.clear();
        this.banner.setVisibility(View.GONE);
    }
}
