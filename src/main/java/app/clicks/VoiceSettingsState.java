package app.clicks;

import androidx.lifecycle.ViewModel;

import shared.ServiceRegistry;

import javax.inject.Provider;

/**
 * The voice setting screen's state: the assistant's preferences, its logger, and flag, set when
 * leaving the screen is logged.
 */
public class VoiceSettingsState extends ViewModel {
    public final PrefsStore prefsStore = ServiceRegistry.get(PrefsStore.class);
    public final Provider<VoiceLogger> logger = LazyFactory.lazy(() -> ServiceRegistry.get(VoiceLogger.class));
    public boolean flag;

    /**
     * Fetches the voices again.
     */
    public void refreshState() {
        ServiceRegistry.get(MetaAiVoiceOptionsHandler.class).fetch();
    }
}
