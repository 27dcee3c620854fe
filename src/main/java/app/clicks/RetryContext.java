/*
 * Wraps the message error a retry concerns.
 */
package app.clicks;

public class RetryContext {
    public final MessageError error;

    public RetryContext(MessageError error) {
        this.error = error;
    }
}
