/*
 * A single-constant enum naming one dispatch mode.
 */
package app.clicks;

public enum DispatchMode {
    DEFAULT
}
