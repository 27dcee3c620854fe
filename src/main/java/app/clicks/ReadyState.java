/*
 * Single-constant enum.
 */
package app.clicks;

public enum ReadyState {
    INSTANCE
}
