/*
 * A single-value enum; TEXT_INPUT is its only constant.
 */
package app.clicks;

public enum InputSource {
    TEXT_INPUT
}
