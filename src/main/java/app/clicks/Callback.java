/*
 * A callback with a single no-argument method.
 */
package app.clicks;

public interface Callback {
    void invoke();
}
