/*
 * Returns the SharedPreferences held by the VoiceSettingsStore that the provider supplies.
 */
package app.clicks;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferenceHelpers {
    private PreferenceHelpers() {
    }

    public static SharedPreferences getSharedPreferences(Provider provider) {
        return ((VoiceSettingsStore) provider.get()).preferencesSource;
    }
}
