/*
 * Declares one query that tells whether the implementer's work was cancelled.
 */
package app.clicks;

public interface ActiveStateProvider {
    boolean isCancelled();
}
