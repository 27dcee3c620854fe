package app.clicks;

/**
 * Where shared content goes.
 */
public enum ShareTarget {
    STATUS,
    CHAT_THEMES,
    CREATIONS_NEW,
    CREATIONS_EDIT
}
