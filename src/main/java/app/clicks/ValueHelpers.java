/*
 * Casts values from raw Providers and LiveData to their expected types, and makes empty
 * JSONObjects.
 */
package app.clicks;

import androidx.lifecycle.LiveData;

import org.json.JSONObject;

import javax.inject.Provider;

public final class ValueHelpers {
    private ValueHelpers() {
    }

    public static VoiceSettingsStore getVoiceSettingsStore(Provider provider) {
        return (VoiceSettingsStore) provider.get();
    }

    public static JSONObject newJsonObject() {
        return new JSONObject();
    }

    public static Toaster getToaster(Provider provider) {
        return (Toaster) provider.get();
    }

    public static String getStringValue(LiveData value) {
        // A null value passes through, while a non-string value throws ClassCastException.
        return (String) value.getValue();
    }
}
