/*
 * Builds services that open on demand. The preferences factory opens its file only when the
 * returned Lazy is first read.
 */
package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.WaApplication;

import dagger.Lazy;

public final class Factories {
    private Factories() {
    }

    /**
     * The app's default preferences, opened on first use.
     */
    public static Lazy<SharedPreferences> createPrefs() {
        return new LazyService<>(() -> {
            WaApplication application = WaApplication.get();
            // The file name is the package name plus "_preferences", opened in private mode so
            // only this app can read it.
            return application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        });
    }
}
