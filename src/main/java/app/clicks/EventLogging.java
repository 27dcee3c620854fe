package app.clicks;

import core.AppService;

public final class EventLogging {
    private EventLogging() {
    }

    /**
     * Sends the event to the analytics sink.
     */
    public static void emit(LogEvent event, AppService sink) {
        sink.emit(event);
    }
}
