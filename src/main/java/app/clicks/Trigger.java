/*
 * A callback that receives one value of type T and returns nothing.
 */
package app.clicks;

public interface Trigger<T> {
    void trigger(T value);
}
