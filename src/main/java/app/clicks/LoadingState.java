/*
 * A single-constant enum; INSTANCE is its only value.
 */
package app.clicks;

public enum LoadingState {
    INSTANCE
}
