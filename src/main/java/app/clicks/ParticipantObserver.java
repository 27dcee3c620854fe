/*
 * Callbacks for group call participant events: single joins and leaves, listings, batch and
 * refresh updates, and changes to the call count and limit. Implementers must define all thirteen.
 */
package app.clicks;

import com.lanvedor.jid.UserJid;

import java.util.Collection;
import java.util.List;

public interface ParticipantObserver {
    void onJidPending(UserJid pending);
    void onParticipantAdded(ChatJid chatJid, CallParticipant participant);
    void onParticipantJoined(ParticipantRecord participant);
    void onParticipantRemoved(ChatJid chatJid, CallParticipant participant);
    void onParticipantLeft(ParticipantRecord participant);
    void onParticipantsListed(CallParticipant participant, List<CallParticipant> list);
    void onParticipantsChanged(ChatJid chat, Collection<CallParticipant> list, int count, boolean flag);
    void onParticipantsBatch(Collection<CallParticipant> collection, int code);
    void onParticipantsRefreshed(Collection<ParticipantRecord> list);
    void onParticipantsCleared(Collection<CallInfo> collection);
    void onParticipantsUpdated(Collection<ParticipantRecord> collection);
    void onCallCountChanged(ChatJid chat, Integer count);
    void onCallLimitReached(ChatJid chat, Integer limit);
}
