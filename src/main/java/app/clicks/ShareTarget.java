/*
 * The share destinations, matched by name.
 */
package app.clicks;

public enum ShareTarget {
    CHAT,
    STATUS,
    CHAT_THEMES,
    CREATIONS_NEW,
    CREATIONS_EDIT
}
