/*
 * The chat bar's voice states: muted, listening or disabled.
 */
package app.clicks;

public enum ChatBarState {
    MUTED,
    LISTENING,
    DISABLED
}
