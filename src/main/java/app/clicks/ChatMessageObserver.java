/*
 * A MessageObserver subtype that adds no methods.
 */
package app.clicks;

public interface ChatMessageObserver extends MessageObserver {
}
