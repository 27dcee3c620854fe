/*
 * The two voice states a session can be in: listening or mute.
 */
package app.clicks;

public enum VoiceState {
    LISTENING,
    MUTE
}
