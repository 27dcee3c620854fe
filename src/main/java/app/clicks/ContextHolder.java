/*
 * Wraps one Context, which is set at construction and never replaced.
 */
package app.clicks;

import android.content.Context;

/**
 * The application's context.
 */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
