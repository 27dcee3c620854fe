/*
 * An enum with the single constant INSTANCE and no other members.
 */
package app.clicks;

public enum ErrorPromptState {
    INSTANCE
}
