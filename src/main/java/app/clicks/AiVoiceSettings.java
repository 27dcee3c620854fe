package app.clicks;

import core.AppService;

import shared.ServiceRegistry;

/**
 * The voice disclosures: where their events are logged and which surfaces have shown them.
 */
public class AiVoiceSettings {
    public final AppService eventSink = ServiceRegistry.get(AppService.class);

    public void recordShown(int source) {
        PrefsUtils.edit(ServiceRegistry.get(PrefsStore.class).prefs).putBoolean("meta_ai_voice_disclosure_shown_" + source, true).apply();
    }
}
