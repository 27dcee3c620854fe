package core;

import android.content.Context;

public final class ContextCheck {
    private ContextCheck() {
    }

    /**
     * True when there is a context to wrap.
     */
    public static boolean isValid(Context context) {
        return context != null;
    }
}
