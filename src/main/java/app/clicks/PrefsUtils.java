/*
 * Opens an editor on the preferences a raw Lazy holds.
 */
package app.clicks;

import android.content.SharedPreferences;

import dagger.Lazy;

public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static SharedPreferences.Editor edit(Lazy prefs) {
        return ((SharedPreferences) prefs.get()).edit();
    }
}
