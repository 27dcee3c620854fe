package app.clicks;

import core.AppService;
import core.DispatchEvent;

import shared.ServiceRegistry;

/**
 * Logs the steps of a voice session to the app's event sink, each as an action and a value.
 */
public class VoiceLogger {
    public final AppService eventSink = ServiceRegistry.get(AppService.class);

    public static void record(VoiceLogger logger, int action, int value) {
        DispatchEvent event = new DispatchEvent();
        event.action = action;
        event.payload = IntentBuilder.createEvent();
        event.payload.put("value", value);
        logger.eventSink.emit(event);
    }

    /**
     * Logs the action, with the extra value when there is one.
     */
    public static void log(VoiceLogger logger, Object extra, int action) {
        DispatchEvent event = new DispatchEvent();
        event.action = action;
        event.payload = IntentBuilder.createEvent();
        event.payload.put("extra", extra);
        logger.eventSink.emit(event);
    }
}
