/*
 * Callbacks for when a chat's call is terminated and when it is cleaned up.
 */
package app.clicks;

public interface CallEventObserver {
    void onCallTerminated(ChatJid chatJid);
    void onCallCleanup(ChatJid chatJid);
}
