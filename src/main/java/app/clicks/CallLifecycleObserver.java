/*
 * Adds join, leave, mode, quality and reconnect callbacks to the termination and cleanup ones.
 */
package app.clicks;

public interface CallLifecycleObserver extends CallEventObserver {
    void onCallJoined(ChatJid chatJid);
    void onCallLeft(ChatJid chatJid);
    void onCallModeChanged(ChatJid chatJid, boolean isGroup);
    void onCallQualityChanged(int quality);
    void onCallReconnecting();
}
