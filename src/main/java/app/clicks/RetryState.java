/*
 * Holds a count of attempts.
 */
package app.clicks;

public class RetryState {
    public final int attempts;

    public RetryState(int attempts) {
        this.attempts = attempts;
    }
}
