/*
 * Two ways of entering input: typed text or voice.
 */
package app.clicks;

public enum InputMode {
    TEXT,
    VOICE
}
