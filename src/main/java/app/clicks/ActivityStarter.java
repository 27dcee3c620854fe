/*
 * Starts an intent with the given context; open only forwards to start.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter {
    public void start(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public void open(Context context, Intent intent) {
        start(context, intent);
    }
}
