package app.clicks;

/**
 * The state of a voice conversation with the assistant.
 */
public enum ConnectionState {
    IDLE,
    LISTENING,
    THINKING,
    RESPONDING,
    CONNECTING,
    DISCONNECTED
}
