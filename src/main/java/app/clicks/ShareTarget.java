package app.clicks;

/**
 * Where an imagined image goes.
 */
public enum ShareTarget {
    CHAT,
    STATUS,
    CHAT_THEMES,
    CREATIONS_NEW,
    CREATIONS_EDIT
}
