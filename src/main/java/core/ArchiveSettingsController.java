package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether posted statuses are kept in the archive, stored in the app's preferences. It is on
 * until the user turns it off.
 */
public class ArchiveSettingsController {
    private final SharedPreferences prefs;

    public ArchiveSettingsController(Context context) {
        this.prefs = context.getSharedPreferences("status_archive", Context.MODE_PRIVATE);
    }

    public boolean isArchiveEnabled() {
        return this.prefs.getBoolean("status_archive_enabled", true);
    }

    public void setArchiveEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("status_archive_enabled", enabled).apply();
    }
}
