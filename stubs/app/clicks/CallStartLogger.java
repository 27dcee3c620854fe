package app.clicks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the analytics backend that call start events go to: it keeps them in order.
 */
public class CallStartLogger {
    public final List<CallLogEvent> events = new CopyOnWriteArrayList<>();

    public static void log(CallLogEvent event, CallStartLogger logger) {
        logger.events.add(event);
    }
}
