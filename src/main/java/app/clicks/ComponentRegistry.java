package app.clicks;

import android.app.Activity;
import android.content.Context;

import shared.ContextUnwrapper;

public final class ComponentRegistry {
    private ComponentRegistry() {
    }

    public static Activity get(Context context) {
        return ContextUnwrapper.findActivity(context);
    }
}
