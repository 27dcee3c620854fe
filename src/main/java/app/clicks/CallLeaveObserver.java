/*
 * Callbacks for a chat's call ending, pausing, holding and resuming. They also report service
 * stop, flag changes and state labels.
 */
package app.clicks;

import com.lanvedor.voipcalling.CallState;

public interface CallLeaveObserver {
    void onCallEnded(ChatJid chat);
    void onCallPaused(ChatJid chatJid);
    void onCallHeld(ChatJid chatJid);
    void onCallResumed(ChatJid chatJid);
    void onCallServiceStopped();
    void onCallFlagChanged(ChatJid chatJid, boolean flag);
    void onCallStateLabelChanged(ChatJid chatJid, CallState state, String label);
}
