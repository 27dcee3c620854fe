/*
 * Static check that delegates straight to ContextCheck.isValid for the given Context.
 */
package shared;

import android.content.Context;

import core.ContextCheck;

public final class ContextChecks {
    private ContextChecks() {
    }

    public static boolean hasComponentContext(Context context) {
        return ContextCheck.isValid(context);
    }
}
