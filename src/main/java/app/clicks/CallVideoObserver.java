/*
 * Callbacks for a call's video state, its enabling, frame size and rotation, and per-chat video
 * toggles.
 */
package app.clicks;

public interface CallVideoObserver {
    void onVideoStateChanged(VideoState videoState);
    void onVideoEnabled(VideoState videoState);
    void onVideoDisabled(VideoState videoState);
    void onVideoFrameSizeChanged(VideoState videoState);
    void onVideoRotated(VideoState videoState);
    void onCallVideoChanged(ChatJid chatJid, boolean enabled);
}
