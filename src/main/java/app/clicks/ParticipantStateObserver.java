/*
 * Callbacks told when a participant record changes and when call peers are added, changed or
 * removed.
 */
package app.clicks;

public interface ParticipantStateObserver {
    void onParticipantStateChanged(ParticipantRecord participantRecord);
    void onPeerAdded(CallPeer peer);
    void onPeerStateChanged(CallPeer callPeer, boolean flag, boolean otherFlag);
    void onPeerRemoved(CallPeer peer);
}
