package shared;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the analytics backend that funnel events go to: it keeps them in order, each as
 * "screen event action" with the detail after when there is one.
 */
public class FunnelLogger {
    public final List<String> events = new CopyOnWriteArrayList<>();

    public void logEvent(String screen, String event, String action, String detail) {
        this.events.add(screen + " " + event + " " + action + (detail != null ? " " + detail : ""));
    }
}
