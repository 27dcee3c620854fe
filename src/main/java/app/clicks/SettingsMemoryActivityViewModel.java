/*
 * Reads the chat private processing flag once at construction; setEnabled() writes the preference
 * and pushes the new value to observers.
 */
package app.clicks;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import shared.ServiceRegistry;

/**
 * Whether the assistant may process chats privately, kept in the app's preferences.
 */
public class SettingsMemoryActivityViewModel extends ViewModel {
    public final SharedPreferences prefs = ServiceRegistry.get(PrefsHolder.class).prefs;
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(this.prefs.getBoolean("chat_private_processing", false));

    public void setEnabled(boolean value) {
        // apply() writes to disk in the background, while the live value below changes at once.
        this.prefs.edit().putBoolean("chat_private_processing", value).apply();
        // setValue must be called on the main thread.
        this.enabled.setValue(value);
    }
}
