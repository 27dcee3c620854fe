/*
 * Robolectric tests that post events through Observers to the call observer interfaces, run the
 * Executor's looper until idle, and then check what CallManager recorded in its maps, sets and
 * lists. Most tests seed CallManager's stores directly before posting. runQueued instead pauses
 * the looper and counts runnables one at a time. The last two tests check what TaskDispatcher,
 * CallHistory and CallStartLogger collected.
 */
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CallEventHandlerTest {
    private final Observers observers = ServiceLocator.get(Observers.class);
    private final CallManager manager = ServiceLocator.get(CallManager.class);
    private final UserJid alice = new PhoneUserJid("1");
    private final UserJid bob = new PhoneUserJid("2");
    private final ChatJid group = (ChatJid) Jid.of("3@g.us");

    /**
     * Runs every task due on the Executor's handler looper, then Screens.idle, so queued handler
     * work is finished before the assertions.
     */
    static void idle() {
        shadowOf(ServiceLocator.get(Executor.class).handler.getLooper()).idle();
        Screens.idle();
    }

    /**
     * The message id and the 0 are fixed; only the chat and the CallStateInfo flag vary between
     * calls.
     */
    private static CallParticipant info(ChatJid chat, boolean flag) {
        return new CallParticipant(new MessageKey(chat, "id"), 0, new CallStateInfo(flag));
    }


    @Test
    public void callEventsQueueTheirWorkOnTheCallManager() {
        // commit writes synchronously, so both flags are stored before the first event is posted.
        RuntimeEnvironment.getApplication().getSharedPreferences("ab_props", 0).edit().putBoolean("10472", true).putBoolean("10343", true).commit();
        CallSession direct = new CallSession(alice, info(group, false));
        ParticipantInfo pending = new ParticipantInfo();
        // bob starts with a pending entry and on the block list; onJidPending(bob) below is
        // expected to mark that entry invited.
        manager.participantStore.participants.put(bob, pending);
        manager.blockList.blocked.add(bob);
        CallParticipant added = info(group, false);
        observers.post(CallJoinObserver.class, o -> {
            o.onCallConnected(direct);
            // A session with no peer is expected to end up keyed by bob, the chat of its
            // participant info.
            o.onCallConnected(new CallSession(null, info(bob, false)));
            o.onCallAccepted(alice);
        });
        observers.post(CallObserver.class, o -> {
            o.onCallRinging(group);
            o.onCallEventFiltered(group, CallEventType.ACCEPT);
        });
        observers.post(ParticipantObserver.class, o -> {
            o.onJidPending(bob);
            o.onParticipantAdded(group, added);
            o.onParticipantsBatch(List.of(added), 25);
            o.onCallCountChanged(group, 3);
        });
        idle();
        assertEquals(Set.of(alice, bob), manager.calls.keySet());
        assertSame(direct, manager.calls.get(alice));
        assertTrue(pending.isInvited);
        // Expects alice, group and group respectively; the second test writes no flags and filters
        // OFFER rather than ACCEPT, and there ringing and heldEvents stay empty.
        assertEquals(List.of(Set.of(alice), Set.of(group), Set.of(group)), List.of(manager.answered, manager.ringing, manager.heldEvents));
        // added arrives both singly and in a batch, yet it is expected once in participants and
        // once in callLog.
        assertEquals(List.of(added), manager.participants.get(group));
        assertEquals(List.of(added), manager.callLog);
        assertEquals(Map.of(group, 3), manager.counts);

        // A null sits among the records; afterwards only alice's key is expected in calls, and
        // answered is expected to be empty.
        observers.post(ParticipantObserver.class, o -> o.onParticipantsUpdated(Arrays.asList(null, new ParticipantRecord(alice), new ParticipantRecord(bob))));
        observers.post(CallLeaveObserver.class, o -> o.onCallEnded(alice));
        idle();
        assertEquals(Set.of(alice), manager.calls.keySet());
        assertTrue(manager.answered.isEmpty());
    }

    @Test
    public void eventsOutsideTheirConditionsQueueNothing() {
        // alice is made self and given a participant entry, so onJidPending(alice) is expected to
        // leave it uninvited; bob, blocked but with no entry, changes nothing either.
        manager.callStore.self = alice;
        ParticipantInfo self = new ParticipantInfo();
        manager.participantStore.participants.put(alice, self);
        manager.blockList.blocked.add(bob);
        manager.calls.put(bob, new CallSession(bob, null));
        ChatJid broadcast = (ChatJid) Jid.of("4@broadcast");
        observers.post(ParticipantObserver.class, o -> {
            o.onJidPending(alice);
            o.onJidPending(bob);
            o.onCallCountChanged(broadcast, 3);
            o.onParticipantsUpdated(List.of(new ParticipantRecord(bob)));
            o.onParticipantsChanged(group, List.of(), 0, true);
        });
        observers.post(CallObserver.class, o -> {
            o.onCallRinging(group);
            o.onCallEventFiltered(group, CallEventType.OFFER);
            // None of these three state changes, carrying code 24, a true flag or a broadcast
            // chat, is expected to reach callLog, lastCalls or participants.
            o.onCallStateChanged(info(group, false), 24);
            o.onCallStateChanged(info(group, true), 25);
            o.onCallStateChanged(info(broadcast, false), 25);
            o.onCallMapUpdated(List.of(new CallData()), Map.of());
        });
        idle();
        assertFalse(self.isInvited);
        assertTrue(manager.counts.isEmpty() && manager.ringing.isEmpty() && manager.heldEvents.isEmpty());
        assertTrue(manager.callLog.isEmpty() && manager.lastCalls.isEmpty() && manager.participants.isEmpty());
        // bob's call, seeded earlier and named in onParticipantsUpdated, is expected to remain.
        assertEquals(Set.of(bob), manager.calls.keySet());
    }

    /**
     * Runs the call manager's queued runnables, held on its paused looper, one at a time and tells
     * how many ran.
     */
    private static int runQueued() {
        ShadowLooper looper = shadowOf(ServiceLocator.get(Executor.class).handler.getLooper());
        // Pausing keeps later posts queued instead of running at once, so each one can be counted.
        looper.pause();
        int ran = 0;
        for (; !looper.isIdle(); ran++) {
            looper.runOneTask();
        }
        return ran;
    }

    @Test
    public void collectionAndClearingEventsQueueOneRunnableEach() {
        CallParticipant added = info(group, false);
        CallParticipant removed = info(group, false);
        CallInfo call = info(group, false);
        manager.heldEvents.add(alice);
        // Pauses the looper and drains anything already queued, so the first count below covers
        // only one event.
        runQueued();
        List<Consumer<CallEventHandler>> events = List.of(
                o -> o.onCallMapUpdated(List.of(), Map.of(group, call)),
                o -> o.onCallCollectionUpdated(group, List.of(added, removed)),
                o -> o.onParticipantRemoved(group, removed),
                o -> o.onParticipantsChanged(alice, List.of(removed), 1, false),
                o -> o.onParticipantsListed(info(bob, false), List.of(added)),
                o -> o.onCallSetChanged(Set.of("c1")),
                o -> o.onCallLimitReached(group, 8),
                o -> o.onCallEventDropped(alice, CallEventType.REJECT));
        for (Consumer<CallEventHandler> event : events) {
            observers.post(CallEventHandler.class, event);
            // Each event must queue exactly one runnable on the executor.
            assertEquals(1, runQueued());
        }
        assertEquals(Map.of(group, call), manager.lastCalls);
        // Removing removed after the collection update leaves group with only added; alice and bob
        // get their lists from onParticipantsChanged and onParticipantsListed.
        assertEquals(Map.of(group, List.of(added), alice, List.of(removed), bob, List.of(added)), manager.participants);
        assertEquals(Set.of("c1"), manager.callIds);
        assertEquals(List.of(Map.of(group, 8), Map.of()), List.of(manager.limits, manager.counts));
        // heldEvents, seeded with alice, is expected to be empty once all events have run.
        assertTrue(manager.heldEvents.isEmpty());
    }

    @Test
    public void terminateAndCleanupRecordTheEndPostEvent22AndEndTheCall() {
        List<Object> events = new ArrayList<>();
        // 67176 is the number ServiceRegistry also maps to TaskDispatcher; every dispatched event
        // is collected into events.
        ServiceLocator.<TaskDispatcher>getById(67176).subscribe(DispatchMode.DEFAULT, events::add);
        CallSession first = new CallSession(alice, null);
        CallSession second = new CallSession(group, null);
        manager.calls.putAll(Map.of(alice, first, group, second));
        observers.post(CallEventObserver.class, o -> o.onCallTerminated(alice));
        observers.post(CallEventObserver.class, o -> o.onCallCleanup(group));
        // bob has no call, yet his cleanup is expected to dispatch an event too: three events but
        // only two ended calls.
        observers.post(CallEventObserver.class, o -> o.onCallCleanup(bob));
        idle();
        // The order is expected to match: terminated alice first, cleaned-up group second.
        assertEquals(List.of(first, second), ServiceLocator.<CallHistory>getById(66169).ended);
        assertTrue(manager.calls.isEmpty());
        assertEquals(List.of(22, 22, 22), events.stream().map(event -> ((CallEvent) event).code).collect(Collectors.toList()));
    }

    @Test
    public void joiningAVoiceCallLogsOnePushEvent() {
        observers.post(CallLifecycleObserver.class, o -> {
            o.onCallJoined((ChatJid) Jid.of("5@call"));
            o.onCallJoined(alice);
        });
        // No idle runs before this check, and only one of the two joins is expected to log.
        List<CallLogEvent> events = ServiceLocator.<CallStartLogger>getById(82942).events;
        assertEquals(1, events.size());
        assertEquals(List.of(EventCodes.PUSH, 2), List.of(events.get(0).code, events.get(0).value));
    }
}
