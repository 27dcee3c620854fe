/*
 * Holds retry parameters with a delay and a priority that, being boxed, may be null, plus an
 * immediate flag.
 */
package app.clicks;

public class RetryTask {
    public final RetryParams params;
    public final Integer delay;
    public final Integer priority;
    public final boolean immediate;

    public RetryTask(RetryParams params, Integer delay, Integer priority, boolean immediate) {
        this.params = params;
        this.delay = delay;
        this.priority = priority;
        this.immediate = immediate;
    }
}
