/*
 * Callbacks for a call's progress from starting and connecting through answering and acceptance to
 * its end. They also report call screen open and close, idle and duration updates.
 */
package app.clicks;

public interface CallJoinObserver {
    void onCallConnected(CallSession session);
    void onCallSessionStarted(CallSession session);
    void onCallSessionChanged(CallSession session, boolean flag);
    void onCallSessionEnded(CallSession session);
    void onCallAccepted(ChatJid chat);
    void onCallAnswered(ChatJid chatJid);
    void onCallScreenOpened();
    void onCallScreenClosed();
    void onCallIdle();
    void onCallStarting();
    void onCallDurationChanged(long recvTimeMs, boolean first, boolean second, boolean third, boolean fourth);
}
