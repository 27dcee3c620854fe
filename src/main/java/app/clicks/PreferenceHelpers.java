package app.clicks;

import android.content.SharedPreferences;

public final class PreferenceHelpers {
    private PreferenceHelpers() {
    }

    public static SharedPreferences getSharedPreferences(LazyProvider provider) {
        return ((VoiceSettingsStore) provider.get()).preferencesSource;
    }
}
