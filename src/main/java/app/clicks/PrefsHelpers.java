/*
 * Opens an editor on the given preferences.
 */
package app.clicks;

import android.content.SharedPreferences;

public final class PrefsHelpers {
    private PrefsHelpers() {
    }

    public static SharedPreferences.Editor edit(SharedPreferences preferences) {
        return preferences.edit();
    }
}
