package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Kept in the "imagine_settings" preferences under "edit_" and the target's name.
 */
public class ImagineSettings {
    public final SharedPreferences prefs;

    public ImagineSettings(Context context) {
        this.prefs = context.getSharedPreferences("imagine_settings", Context.MODE_PRIVATE);
    }

    public boolean isEnabled(ShareTarget target) {
        return this.prefs.getBoolean("edit_" + target.name(), false);
    }
}
