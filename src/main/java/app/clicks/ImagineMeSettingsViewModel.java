/*
 * Shows the stored Imagine Me switch as LiveData and writes each change back to the same
 * preferences.
 */
package app.clicks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import shared.ServiceRegistry;

/**
 * The Imagine Me setting: enabledTrigger turns it off, disabledTrigger turns it on.
 */
public class ImagineMeSettingsViewModel extends ViewModel {
    public final ImagineMePrefs prefs = ServiceRegistry.get(ImagineMePrefs.class);
    /**
     * Read from preferences once, at construction; nothing here listens for later changes made to
     * the preference elsewhere.
     */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(this.prefs.isEnabled());
    public final Trigger<Unit> enabledTrigger = value -> setEnabled(false);
    public final Trigger<Unit> disabledTrigger = value -> setEnabled(true);

    public void setEnabled(boolean value) {
        // The key must match the one ImagineMePrefs.isEnabled reads. apply() writes
        // asynchronously, so the LiveData update below does not wait for the disk write.
        this.prefs.prefs.edit().putBoolean("imagine_me_enabled", value).apply();
        // setValue must run on the main thread.
        this.enabled.setValue(value);
    }
}
