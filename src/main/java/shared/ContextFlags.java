/*
 * Static check giving exactly ContextCheck.isValid, the same answer as ContextChecks.
 */
package shared;

import android.content.Context;

import core.ContextCheck;

public final class ContextFlags {
    private ContextFlags() {
    }

    public static boolean isContextFixApplied(Context context) {
        return ContextCheck.isValid(context);
    }
}
