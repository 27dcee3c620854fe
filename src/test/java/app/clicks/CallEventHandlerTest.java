package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CallEventHandlerTest {
    private final Observers observers = ServiceLocator.get(Observers.class);
    private final CallManager manager = ServiceLocator.get(CallManager.class);
    private final UserJid alice = new PhoneUserJid("1");
    private final UserJid bob = new PhoneUserJid("2");
    private final ChatJid group = (ChatJid) Jid.of("3@g.us");
    private final ChatJid broadcast = (ChatJid) Jid.of("4@broadcast");

    static void idle() {
        shadowOf(ServiceLocator.get(Executor.class).handler.getLooper()).idle();
        Screens.idle();
    }

    private static CallParticipant info(ChatJid chat, boolean flag) {
        return new CallParticipant(new MessageKey(chat, "id"), 0, new CallStateInfo(flag));
    }

    private static void gates(boolean on) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ab_props", 0).edit().putBoolean("10472", on).putBoolean("10343", on).commit();
    }

    @Test
    public void callEventsQueueTheirWorkOnTheCallManager() {
        gates(true);
        CallSession direct = new CallSession(alice, info(group, false));
        ParticipantInfo pending = new ParticipantInfo();
        manager.participantStore.participants.put(bob, pending);
        manager.blockList.blocked.add(bob);
        CallParticipant added = info(group, false);
        CallParticipant stateChanged = info(group, false);
        observers.post(CallJoinObserver.class, o -> {
            o.onCallConnected(direct);
            o.onCallConnected(new CallSession(null, info(bob, false)));
            o.onCallAccepted(alice);
        });
        observers.post(CallObserver.class, o -> {
            o.onCallRinging(group);
            o.onCallSetChanged(Set.of("c1"));
            o.onCallMapUpdated(List.of(), Map.of(group, added));
            o.onCallEventFiltered(group, CallEventType.ACCEPT);
        });
        observers.post(ParticipantObserver.class, o -> {
            o.onJidPending(bob);
            o.onParticipantAdded(group, added);
            o.onParticipantsBatch(List.of(stateChanged), 25);
            o.onCallCountChanged(group, 3);
            o.onCallLimitReached(group, 8);
        });
        idle();
        assertEquals(Set.of(alice, bob), manager.calls.keySet());
        assertSame(direct, manager.calls.get(alice));
        assertTrue(pending.isInvited);
        assertEquals(Set.of(alice), manager.answered);
        assertEquals(Set.of(group), manager.ringing);
        assertEquals(Set.of("c1"), manager.callIds);
        assertEquals(Map.of(group, added), manager.lastCalls);
        assertEquals(Set.of(group), manager.heldEvents);
        assertEquals(List.of(added), manager.participants.get(group));
        assertEquals(List.of(stateChanged), manager.callLog);
        assertEquals(Map.of(group, 3), manager.counts);
        assertEquals(Map.of(group, 8), manager.limits);

        observers.post(ParticipantObserver.class, o -> {
            o.onParticipantsUpdated(Arrays.asList(null, new ParticipantRecord(alice), new ParticipantRecord(bob)));
            o.onParticipantRemoved(group, added);
        });
        observers.post(CallLeaveObserver.class, o -> o.onCallEnded(alice));
        observers.post(CallObserver.class, o -> o.onCallEventDropped(group, CallEventType.REJECT));
        idle();
        assertEquals(Set.of(alice), manager.calls.keySet());
        assertTrue(manager.answered.isEmpty() && manager.heldEvents.isEmpty());
        assertEquals(List.of(), manager.participants.get(group));
    }

    @Test
    public void eventsOutsideTheirConditionsQueueNothing() {
        gates(false);
        manager.callStore.self = alice;
        ParticipantInfo self = new ParticipantInfo();
        manager.participantStore.participants.put(alice, self);
        manager.blockList.blocked.add(bob);
        manager.calls.put(bob, new CallSession(bob, info(bob, false)));
        observers.post(ParticipantObserver.class, o -> {
            o.onJidPending(alice);
            o.onJidPending(bob);
            o.onCallCountChanged(broadcast, 3);
            o.onCallLimitReached(broadcast, 3);
            o.onParticipantsUpdated(List.of(new ParticipantRecord(bob)));
            o.onParticipantsChanged(group, new ArrayList<>(), 0, true);
            o.onParticipantsChanged(group, null, 0, true);
        });
        observers.post(CallObserver.class, o -> {
            o.onCallRinging(group);
            o.onCallEventFiltered(group, CallEventType.OFFER);
            o.onCallStateChanged(info(group, false), 24);
            o.onCallStateChanged(info(group, true), 25);
            o.onCallStateChanged(info(broadcast, false), 25);
            o.onCallMapUpdated(List.of(new CallData()), Map.of());
        });
        observers.post(CallJoinObserver.class, o -> o.onCallConnected(new CallSession(null, info(null, false))));
        idle();
        assertFalse(self.isInvited);
        assertTrue(manager.counts.isEmpty() && manager.limits.isEmpty() && manager.ringing.isEmpty());
        assertTrue(manager.heldEvents.isEmpty() && manager.callLog.isEmpty() && manager.lastCalls.isEmpty());
        assertTrue(manager.participants.isEmpty());
        assertEquals(Set.of(bob), manager.calls.keySet());
    }

    @Test
    public void terminateAndCleanupRecordTheEndPostEvent22AndEndTheCall() {
        List<Object> events = new ArrayList<>();
        ServiceLocator.<TaskDispatcher>getById(67176).subscribe(DispatchMode.DEFAULT, events::add);
        CallSession first = new CallSession(alice, info(alice, false));
        CallSession second = new CallSession(group, info(group, false));
        observers.post(CallJoinObserver.class, o -> {
            o.onCallConnected(first);
            o.onCallConnected(second);
        });
        idle();
        observers.post(CallEventObserver.class, o -> o.onCallTerminated(alice));
        observers.post(CallEventObserver.class, o -> o.onCallCleanup(group));
        observers.post(CallEventObserver.class, o -> o.onCallCleanup(bob));
        idle();
        assertEquals(List.of(first, second), ServiceLocator.<CallHistory>getById(66169).ended);
        assertTrue(manager.calls.isEmpty());
        assertEquals(3, events.size());
        assertEquals(22, ((CallEvent) events.get(2)).code);
    }

    @Test
    public void joiningAVoiceCallLogsOnePushEvent() {
        observers.post(CallLifecycleObserver.class, o -> {
            o.onCallJoined((ChatJid) Jid.of("5@call"));
            o.onCallJoined(alice);
        });
        List<CallLogEvent> events = ServiceLocator.<CallStartLogger>getById(82942).events;
        assertEquals(1, events.size());
        assertEquals(EventCodes.PUSH, events.get(0).code);
        assertEquals(2, events.get(0).value);
    }
}
