package app.clicks;

import android.app.Activity;
import android.content.Context;

import shared.ContextUnwrapper;

public final class ComponentRegistry {
    private ComponentRegistry() {
    }

    /**
     * The activity the context belongs to.
     */
    public static Activity get(Context context) {
        return ContextUnwrapper.findActivity(context);
    }
}
