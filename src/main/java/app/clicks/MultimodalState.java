package app.clicks;

/**
 * Whether the composer's multimodal button was tapped.
 */
public enum MultimodalState {
    NONE,
    ACTIVE
}
