/*
 * Gets the activity behind a context by forwarding to the shared unwrapper's findActivity.
 */
package core;

import android.app.Activity;
import android.content.Context;

public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    public static Activity unwrap(Context context) {
        return shared.ContextUnwrapper.findActivity(context);
    }
}
