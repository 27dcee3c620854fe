/*
 * A call log event: an EventCodes code plus an integer value.
 */
package app.clicks;

public class CallLogEvent {
    public final EventCodes code;
    public final int value;

    public CallLogEvent(EventCodes code, int value) {
        this.code = code;
        this.value = value;
    }
}
