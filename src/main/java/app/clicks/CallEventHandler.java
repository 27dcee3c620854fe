/*
 * Turns call, participant and media observer callbacks into work for a shared CallManager. The
 * callbacks that act first check the event, for example skipping the own jid, broadcast jids,
 * empty collections, event types outside CallManager.EVENT_TYPES or a closed feature gate. They
 * then submit a runnable holding the manager, the event data and an integer code to
 * manager.executor. Several callbacks share one runnable class and code and differ only in a
 * boolean. The only state is the manager reference; one callback hands its work to
 * CallEventNotifier, and the rest have empty bodies.
 */
package app.clicks;

import com.lanvedor.jid.UserJid;
import com.lanvedor.voipcalling.CallState;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CallEventHandler implements CallObserver, ParticipantObserver, CallJoinObserver,
        CallLeaveObserver, CallLifecycleObserver, CallEventObserver, ParticipantStateObserver,
        CallVideoObserver, CallAudioObserver {
    /**
     * Public and non-final, so the reference can be replaced after construction; each dispatching
     * callback reads it again on every call.
     */
    public CallManager manager;

    public CallEventHandler(CallManager manager) {
        this.manager = manager;
    }

    
    @Override 
    public void onCallSummaryReady(CallInfo call) {
    }

    
    @Override 
    public void onCallReplaced(CallInfo previous, CallInfo next) {
    }

    
    @Override 
    public void onCallFinished(CallInfo call) {
    }

    
    @Override 
    public void onJidPending(UserJid pending) {
        // Events about the own jid are dropped before any lookup. Otherwise the participant must
        // be known to participantStore and not marked invited, so a null lookup or an invited
        // participant queues nothing.
        if (!manager.callStore.isSelf(pending)) {
            CallManager callManager = manager;
            ParticipantInfo participant = callManager.participantStore.findParticipant(pending);
            if (participant != null && !participant.isInvited) {
                callManager.executor.execute(new CallTaskRunnable(callManager, pending, participant, 5));
            }
        }
    }

    
    @Override 
    public void onCallConnected(CallSession session) {
        // Prefers the session's direct jid when one is set and falls back to the chat jid of its
        // CallInfo; if that is also null, no task is queued.
        ChatJid chatJid = session.hasDirectJid() ? session.directJid : session.getInfo().chatJid;
        if (chatJid != null) {
            CallManager callManager = manager;
            callManager.executor.execute(new CallTaskRunnable(callManager, chatJid, session, 0));
        }
    }

    
    @Override 
    public void onCallMissed(ChatJid chatJid) {
    }


    
    @Override 
    public void onCallRinging(ChatJid chat) {
        CallManager callManager = manager;
        // Queues only while feature gate 10472 is enabled in manager.abProps; when it is off,
        // ringing events are dropped here.
        if (FeatureGate.isEnabled(FeatureGateScope.DEFAULT, callManager.abProps, 10472)) {
            callManager.executor.execute(new CallEventRunnable(callManager, chat, 41));
        }
    }

    
    @Override 
    public void onCallAccepted(ChatJid chat) {
        CallManager callManager = manager;
        // Uses CallStateRunnable with code 29 and true; onCallEnded submits the same class and
        // code with false, so the flag is what separates accept from end.
        callManager.executor.execute(new CallStateRunnable(callManager, chat, 29, true));
    }

    
    @Override 
    public void onCallCountChanged(ChatJid chat, Integer count) {
        // Broadcast jids are skipped. onCallLimitReached sends the same runnable and code 20 with
        // false instead of true, so count and limit updates differ only in that flag.
        if (!CallUtils.isBroadcastJid(chat)) {
            CallManager callManager = manager;
            callManager.executor.execute(new CallParticipantRunnable(callManager, chat, count, 20, true));
        }
    }

    
    @Override 
    public void onParticipantAdded(ChatJid chatJid, CallParticipant participant) {
        CallManager callManager = manager;
        // CallTaskRunnable takes its arguments in several orders in this class: participant then
        // chat here, chat then participant in onParticipantRemoved. Java picks the constructor
        // from the static argument types, so reordering them selects a different constructor or
        // fails to compile.
        callManager.executor.execute(new CallTaskRunnable(callManager, participant, chatJid, 13));
    }

    
    @Override 
    public void onParticipantJoined(ParticipantRecord participant) {
    }

    
    @Override 
    public void onParticipantRemoved(ChatJid chatJid, CallParticipant participant) {
        CallManager callManager = manager;
        callManager.executor.execute(new CallTaskRunnable(callManager, chatJid, participant, 4));
    }

    
    @Override 
    public void onParticipantLeft(ParticipantRecord participant) {
    }

    
    @Override 
    public void onParticipantsListed(CallParticipant participant, List<CallParticipant> list) {
        CallManager callManager = manager;
        // The listed participant and its list go to one task with code 12; the list is passed as
        // given, with no null or empty check.
        callManager.executor.execute(new CallTaskRunnable(callManager, list, participant, 12));
    }


    @Override 
    public void onCallEventFiltered(ChatJid chat, CallEventType event) {
        // Event types outside CallManager.EVENT_TYPES are ignored. Filtered events send
        // CallStateRunnable code 30 with true, while onCallEventDropped sends code 30 with false.
        if (CallManager.EVENT_TYPES.contains(event)) {
            CallManager callManager = manager;
            callManager.executor.execute(new CallStateRunnable(callManager, chat, 30, true));
        }
    }

    @Override 
    public void onCallSetChanged(Set<String> set) {
        CallManager callManager = manager;
        callManager.executor.execute(new CallEventRunnable(callManager, set, 40));
    }
    
    @Override 
    public void onParticipantsChanged(ChatJid chat, Collection<CallParticipant> list, int count, boolean flag) {
        // A null or empty participant list queues nothing; count and flag are not passed to the
        // task.
        if (list != null && !list.isEmpty()) {
            CallManager callManager = manager;
            callManager.executor.execute(new CallTaskRunnable(callManager, chat, list, 11));
        }
    }

    @Override 
    public void onCallCollectionUpdated(ChatJid chat, Collection collection) {
        CallManager callManager = manager;
        // Code 42 is also used by onCallCleanup, but with CallEventRunnable rather than
        // CallCollectionRunnable, so the number alone does not identify the task type.
        callManager.executor.execute(new CallCollectionRunnable(callManager, chat, collection, 42));
    }

    @Override 
    public void onCallLimitReached(ChatJid chat, Integer limit) {
        if (!CallUtils.isBroadcastJid(chat)) {
            CallManager callManager = manager;
            callManager.executor.execute(new CallParticipantRunnable(callManager, chat, limit, 20, false));
        }
    }

    
    @Override 
    public void onCallStatsReceived(CallStats stats) {
    }

    
    @Override 
    public void onCallEventDropped(ChatJid chat, CallEventType event) {
        if (CallManager.EVENT_TYPES.contains(event)) {
            CallManager callManager = manager;
            callManager.executor.execute(new CallStateRunnable(callManager, chat, 30, false));
        }
    }

    
    @Override 
    public void onParticipantsBatch(Collection<CallParticipant> collection, int code) {
        // Hands this handler, the collection and the code to CallEventNotifier rather than to the
        // executor, so any work that follows happens there.
        CallEventNotifier.notifyParticipantsBatch(this, collection, code);
    }

    
    @Override 
    public void onParticipantsRefreshed(Collection<ParticipantRecord> list) {
    }

    
    @Override 
    public void onCallInfoChanged(CallInfo info) {
    }

    
    @Override 
    public void onCallAlertShown(CallInfo info, int code) {
    }

    
    @Override 
    public void onCallGroupJoined(ChatJid chat) {
    }

    
    @Override 
    public void onCallGroupLeft(ChatJid chat) {
    }

    
    @Override 
    public void onCallGroupChanged(ChatJid chat, Collection<CallInfo> list, boolean flag) {
    }

    
    @Override 
    public void onCallGroupUpdated(Collection<CallInfo> list) {
    }

    @Override
    public void onCallStateChanged(CallInfo info, int state) {
        // All three conditions must hold: state equal to 25, stateInfo.flag false, and
        // CallPolicy.isSupported for the chat. For example, state 25 with the flag set, or any
        // other state, queues nothing.
        if (state == 25 && !info.stateInfo.flag && CallPolicy.isSupported(info.chatJid)) {
            CallManager callManager = manager;
            callManager.executor.execute(new CallEventRunnable(callManager, info, 39));
        }
    }

    
    @Override 
    public void onCallMapUpdated(Collection<CallData> collection, Map<ChatJid, CallInfo> map) {
        // Only the map is checked: a null or empty map stops dispatch, while an empty or null
        // collection still goes through alongside a non-empty map.
        if (map != null && !map.isEmpty()) {
            CallManager callManager = manager;
            callManager.executor.execute(new CallTaskRunnable(callManager, map, collection, 3));
        }
    }

    @Override 
    public void onParticipantsCleared(Collection<CallInfo> collection) {
    }

    
    @Override 
    public void onCallStateUpdated(CallInfo info, int state) {

    }

    
    @Override 
    public void onCallEnded(ChatJid chat) {
        CallManager callManager = manager;
        callManager.executor.execute(new CallStateRunnable(callManager, chat, 29, false));
    }

    
    @Override 
    public void onCallServiceStopped() {
    }


    @Override 
    public void onCallCleanup(ChatJid chat) {
        CallManager callManager = manager;
        // Cleanup queues CallEventRunnable with code 42 for the chat; onCallTerminated in this
        // class is empty, so only cleanup reaches the manager.
        callManager.executor.execute(new CallEventRunnable(callManager, chat, 42));
    }

    
    @Override
    public void onCallReconnecting() {
    }

    @Override 
    public void onCallQualityChanged(int quality) {
    }

    @Override 
    public void onVideoStateChanged(VideoState videoState) {
    }

    @Override 
    public void onVideoEnabled(VideoState videoState) {
    }

    @Override 
    public void onVideoDisabled(VideoState videoState) {
    }

    @Override 
    public void onVideoFrameSizeChanged(VideoState videoState) {
    }

    @Override 
    public void onVideoRotated(VideoState videoState) {
    }

    @Override 
    public void onAudioRouteChanged(CallInfo info, AudioRoute audioRoute, int code) {
    }

    @Override 
    public void onCallIdle() {
    }

    @Override 
    public void onCallStarting() {
    }

    @Override 
    public void onCallConnecting(CallInfo info) {
    }

    @Override 
    public void onCallJoined(ChatJid chatJid) {
    }

    @Override 
    public void onCallLeft(ChatJid chatJid) {
    }

    @Override 
    public void onCallModeChanged(ChatJid chatJid, boolean isGroup) {
    }

    @Override 
    public void onCallTerminated(ChatJid chatJid) {
    }

    
    @Override 
    public void onCallAnswered(ChatJid chatJid) {
    }

    
    @Override 
    public void onCallPaused(ChatJid chatJid) {
    }

    
    @Override 
    public void onCallScreenOpened() {
    }

    
    @Override 
    public void onCallScreenClosed() {
    }

    
    @Override 
    public void onCallDurationChanged(long recvTimeMs, boolean first, boolean second, boolean third, boolean fourth) {
    }

    
    @Override 
    public void onCallSessionStarted(CallSession session) {
    }

    
    @Override 
    public void onCallSessionChanged(CallSession session, boolean flag) {
    }

    
    @Override 
    public void onCallSessionEnded(CallSession session) {
    }

    
    @Override 
    public void onCallStateLabelChanged(ChatJid chatJid, CallState state, String label) {
    }

    
    @Override 
    public void onCallMuteChanged(ChatJid chatJid, boolean muted) {
    }

    
    @Override 
    public void onCallVideoChanged(ChatJid chatJid, boolean enabled) {
    }

    
    @Override 
    public void onCallDataReceived(ChatJid chatJid, CallEventData callEventData) {
    }


    @Override 
    public void onParticipantsUpdated(Collection<ParticipantRecord> collection) {
        // The whole method depends on feature gate 10343; when it is off, updates are ignored.
        // When it is on, collection must be non-null, since the for-each loop throws
        // NullPointerException on null.
        if (FeatureGate.isEnabled(FeatureGateScope.DEFAULT, manager.abProps, 10343)) {
            // only eligible records whose jid is in the block list are forwarded
            AbstractCollection eligible = CollectionsFactory.newArrayList();
            for (ParticipantRecord record : collection) {
                // Null entries are skipped rather than failing the loop.
                if (record != null) {
                    ChatJid jid = record.chatJid;
                    if (CallUtils.isEligible(jid) &&
                            manager.blockList.isBlocked(jid)) {
                        eligible.add(record);
                    }
                }
            }
            // An empty result queues nothing. Example: records [null, ineligible, eligible and
            // blocked] yield a list of one record, sent as CallEventRunnable code 38.
            if (!eligible.isEmpty()) {
                CallManager callManager = manager;
                callManager.executor.execute(new CallEventRunnable(callManager, eligible, 38));
            }
        }
    }

    @Override 
    public void onCallFlagChanged(ChatJid chatJid, boolean flag) {
    }

    
    @Override 
    public void onCallHeld(ChatJid chatJid) {
    }

    
    @Override 
    public void onCallResumed(ChatJid chatJid) {
    }

    
    @Override 
    public void onParticipantStateChanged(ParticipantRecord participantRecord) {
    }

    @Override 
    public void onPeerAdded(CallPeer peer) {
    }

    @Override 
    public void onPeerCallStarted(CallInfo info) {
    }

    @Override 
    public void onPeerStateChanged(CallPeer callPeer, boolean flag, boolean otherFlag) {
    }

    @Override 
    public void onPeerRemoved(CallPeer peer) {
    }

    @Override 
    public void onCallSwapped(CallInfo oldCall, CallInfo newCall) {
    }

    @Override 
    public void onCallMerged(CallInfo primaryCall, CallInfo secondaryCall) {
    }
}
