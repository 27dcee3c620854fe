/*
 * Single-constant enum.
 */
package app.clicks;

public enum ResultState {
    INSTANCE
}
