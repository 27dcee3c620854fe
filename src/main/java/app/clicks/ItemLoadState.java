/*
 * Load progress of a list item: loading, loaded, or loading more.
 */
package app.clicks;

public enum ItemLoadState {
    LOADING,
    LOADED,
    LOAD_MORE
}
