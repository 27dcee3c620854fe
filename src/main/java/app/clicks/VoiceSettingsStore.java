package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences that keep the assistant's voice settings.
 */
public class VoiceSettingsStore {
    public final SharedPreferences preferencesSource;

    public VoiceSettingsStore(Context context) {
        this.preferencesSource = context.getSharedPreferences("meta_ai_voice", Context.MODE_PRIVATE);
    }
}
