/*
 * A single-constant enum that gives one shared marker instance carrying no data.
 */
package app.clicks;

public enum EditState {
    INSTANCE
}
