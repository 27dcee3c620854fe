/*
 * Callbacks for a call's audio route changes and for its mute state changes.
 */
package app.clicks;

public interface CallAudioObserver {
    void onAudioRouteChanged(CallInfo info, AudioRoute audioRoute, int code);
    void onCallMuteChanged(ChatJid chatJid, boolean muted);
}
