/*
 * The kinds of call event: offer, accept, reject and terminate.
 */
package app.clicks;

public enum CallEventType {
    OFFER,
    ACCEPT,
    REJECT,
    TERMINATE
}
