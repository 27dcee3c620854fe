package core;

import android.app.Activity;

/**
 * The component of one activity: the graph its fields are injected from.
 */
public final class ActivityComponentHolder {
    public final Activity activity;
    public final ActivityGraph graph = new ActivityGraph();

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
    }
}
