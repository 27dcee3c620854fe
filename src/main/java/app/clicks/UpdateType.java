/*
 * The kinds of change that UpdateTracker records for a peer.
 */
package app.clicks;

public enum UpdateType {
    MESSAGE_ADDED,
    MESSAGE_CHANGED,
    PEER_UPDATED
}
