package app.clicks;

import androidx.lifecycle.LiveData;

import org.json.JSONObject;

public final class ValueHelpers {
    private ValueHelpers() {
    }

    public static VoiceSettingsStore getVoiceSettingsStore(LazyProvider provider) {
        return (VoiceSettingsStore) provider.get();
    }

    public static JSONObject newJsonObject() {
        return new JSONObject();
    }

    public static Toaster getToaster(LazyProvider provider) {
        return (Toaster) provider.get();
    }

    public static String getStringValue(LiveData value) {
        return (String) value.getValue();
    }
}
