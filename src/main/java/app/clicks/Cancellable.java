/*
 * A task that can be cancelled through a single method.
 */
package app.clicks;

public interface Cancellable {
    void cancel();
}
