package app.clicks;

/**
 * Which buttons the composer's chat bar shows: the text states first, then the voice states.
 */
public enum ChatBarButtonsState {
    EMPTY_TEXT,
    HAS_TEXT,
    VOICE_MUTED,
    VOICE_LISTENING,
    VOICE_ERROR,
    VOICE_CONNECTING
}
