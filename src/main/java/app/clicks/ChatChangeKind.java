/*
 * Kinds of chat row change: opening the chat or its status.
 */
package app.clicks;

public enum ChatChangeKind {
    OPEN,
    STATUS
}
