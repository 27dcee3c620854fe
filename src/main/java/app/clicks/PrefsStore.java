package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Lazy;

/**
 * The assistant's preferences.
 */
public class PrefsStore {
    public final Lazy<SharedPreferences> prefs;

    public PrefsStore(Context context) {
        this.prefs = new LazyService<>(() -> context.getSharedPreferences("meta_ai", Context.MODE_PRIVATE));
    }

    /**
     * Whether the assistant answers by voice by default.
     */
    public boolean isEnabled() {
        return this.prefs.get().getBoolean("meta_ai_default_voice_preference", false);
    }
}
