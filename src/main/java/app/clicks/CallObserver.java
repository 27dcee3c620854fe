/*
 * Receives call-level notifications about CallInfo records. These cover single records changing
 * state, pairs of calls being replaced, swapped or merged, and changes to a chat's group call
 * membership. It also gets batch and map updates, stats and call id sets, and per-chat ringing,
 * missed, filtered and dropped events of a CallEventType.
 */
package app.clicks;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface CallObserver {
    void onCallSummaryReady(CallInfo call);
    void onCallReplaced(CallInfo previous, CallInfo next);
    void onCallFinished(CallInfo call);
    void onCallInfoChanged(CallInfo info);
    void onCallAlertShown(CallInfo info, int code);
    /**
     * CallEventNotifier.notifyParticipantsBatch calls this once for each participant of a batch,
     * passing the batch's code as the state.
     */
    void onCallStateChanged(CallInfo info, int state);
    void onCallStateUpdated(CallInfo info, int state);
    /**
     * The map is keyed by chat jid, one CallInfo per chat.
     */
    void onCallMapUpdated(Collection<CallData> collection, Map<ChatJid, CallInfo> map);
    void onCallSwapped(CallInfo oldCall, CallInfo newCall);
    void onCallMerged(CallInfo primaryCall, CallInfo secondaryCall);
    void onPeerCallStarted(CallInfo info);
    void onCallConnecting(CallInfo info);
    void onCallGroupJoined(ChatJid chat);
    void onCallGroupLeft(ChatJid chat);
    void onCallGroupChanged(ChatJid chat, Collection<CallInfo> list, boolean flag);
    void onCallGroupUpdated(Collection<CallInfo> list);
    void onCallStatsReceived(CallStats stats);
    void onCallSetChanged(Set<String> set);
    void onCallCollectionUpdated(ChatJid chat, Collection collection);
    void onCallDataReceived(ChatJid chatJid, CallEventData callEventData);
    /**
     * Filtered and dropped events are reported per chat, and the event names which kind was
     * involved.
     */
    void onCallEventFiltered(ChatJid chat, CallEventType event);
    void onCallEventDropped(ChatJid chat, CallEventType event);
    void onCallRinging(ChatJid chat);
    void onCallMissed(ChatJid chatJid);
}
