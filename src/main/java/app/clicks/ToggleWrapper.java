/*
 * Pairs an event sink with an enabled flag, both fixed at construction.
 */
package app.clicks;

public class ToggleWrapper {
    public final EventSink eventSink;
    public final boolean enabled;

    public ToggleWrapper(EventSink eventSink, boolean enabled) {
        this.eventSink = eventSink;
        this.enabled = enabled;
    }
}
