/*
 * Wraps one Android context in a final field.
 */
package app.clicks;

import android.content.Context;

public class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
