/*
 * Returns a new DialogBuilder for the context on every call, with nothing cached.
 */
package app.clicks;

import android.content.Context;

public final class DialogFactory {
    private DialogFactory() {
    }

    public static DialogBuilder create(Context context) {
        return new DialogBuilder(context);
    }
}
