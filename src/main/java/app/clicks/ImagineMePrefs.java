package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether Imagine Me may make images of the user.
 */
public class ImagineMePrefs {
    public final SharedPreferences prefs;

    public ImagineMePrefs(Context context) {
        this.prefs = context.getSharedPreferences("imagine_me", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return this.prefs.getBoolean("imagine_me_enabled", false);
    }
}
