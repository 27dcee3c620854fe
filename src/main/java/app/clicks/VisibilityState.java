/*
 * The two visibility values a view's state can take: visible or gone.
 */
package app.clicks;

public enum VisibilityState {
    VISIBLE,
    GONE
}
