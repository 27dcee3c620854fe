/*
 * Records whether a failure may be retried, fixed at construction.
 */
package app.clicks;

public final class FailedState {
    public final boolean retryable;

    public FailedState(boolean retryable) {
        this.retryable = retryable;
    }
}
