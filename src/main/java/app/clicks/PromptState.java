/*
 * Single-constant enum.
 */
package app.clicks;

public enum PromptState {
    INSTANCE
}
