package app.clicks;

public enum ShareTarget {
    STATUS,
    CHAT_THEMES,
    CREATIONS_NEW,
    CREATIONS_EDIT
}
