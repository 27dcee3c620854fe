/*
 * A one-value enum; INSTANCE is its only constant, usable as a marker.
 */
package app.clicks;

public enum IdleState {
    INSTANCE
}
