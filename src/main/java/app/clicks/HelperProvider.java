package app.clicks;

import android.content.Context;
import android.content.res.Configuration;

import shared.ServiceRegistry;

/**
 * The app's one helper for fragments, which reads the device's current configuration.
 */
public class HelperProvider {
    public final Context context;

    public HelperProvider(Context context) {
        this.context = context;
    }

    public static HelperProvider get() {
        return ServiceRegistry.get(HelperProvider.class);
    }

    public boolean isLandscape() {
        return this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
