/*
 * A call event that carries only its integer code.
 */
package app.clicks;

public class CallEvent {
    public final int code;

    public CallEvent(int code) {
        this.code = code;
    }
}
