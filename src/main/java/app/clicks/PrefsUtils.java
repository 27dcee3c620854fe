package app.clicks;

import android.content.SharedPreferences;

public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static SharedPreferences.Editor edit(Lazy prefs) {
        return ((SharedPreferences) prefs.get()).edit();
    }
}
