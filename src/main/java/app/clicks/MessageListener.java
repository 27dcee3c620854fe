/*
 * Adds nothing to MessageObserver, so implementers must supply every observer callback.
 */
package app.clicks;

public interface MessageListener extends MessageObserver {
}
