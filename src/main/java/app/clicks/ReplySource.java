/*
 * Single-constant enum.
 */
package app.clicks;

public enum ReplySource {
    VIEW_REPLIES
}
