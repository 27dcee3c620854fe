package app.clicks;

import android.content.Context;

import shared.ContextUnwrapper;

public final class ComponentRegistry {
    private ComponentRegistry() {
    }

    /**
     * The activity the context belongs to, as the type asked for.
     */
    public static <T> T get(Context context, Class<T> type) {
        return type.cast(ContextUnwrapper.findActivity(context));
    }
}
