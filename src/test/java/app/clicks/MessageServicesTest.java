/*
 * Exercises the message-side services under Robolectric: how ErrorMessageResolver picks the text
 * for a failed send, how the two retry policies combine an attempt count with connectivity state,
 * and how the sender components hand their work either to the chat connection or to event-bus
 * channels. Collaborators come from ServiceLocator, so every test works against the registry's
 * shared instances. The sender test posts everything first and only reads results after
 * CallEventHandlerTest.idle() has drained the pending work.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.lanvedor.jid.GroupJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MessageServicesTest {
    /**
     * One formatter instance is fetched here and handed to the resolver and to both retry
     * policies, so all of them format through the same object.
     */
    private final ErrorFormatter formatter = ServiceLocator.get(ErrorFormatter.class);
    /**
     * Only the app context and the formatter are supplied; the other collaborators are null, and
     * getErrorMessage still produces every result asserted below without them.
     */
    private final ErrorMessageResolver resolver = new ErrorMessageResolver(null, ServiceLocator.get(AppContext.class), null, null, null, null, null, null, formatter);

    /**
     * Builds an error whose details carry the given status, the fixed text "details", the fallback
     * and a retry flag; the trailing server text is null, so only the details path can supply
     * text.
     */
    private static MessageError error(int kind, int code, int status, boolean retry, String fallback) {
        return new MessageError(kind, code, new ErrorDetails(status, "details", fallback, new RetryInfo(retry)), null);
    }

    @Test
    public void theMessageFollowsItsPrecedence() {
        // Kind 1 with code 405 and no retry gives a fixed refusal text, while code 406 with retry
        // falls back to the generic "error N" form.
        assertEquals("You can't send messages to this chat", resolver.getErrorMessage(error(1, 405, 403, false, null)));
        assertEquals("Couldn't send (error 406)", resolver.getErrorMessage(error(1, 406, 403, true, null)));
        // With kind 0 the details text wins for each listed code, including 405, which gave the
        // refusal text under kind 1.
        for (int code : new int[] {20, 405, 415, 417, 418}) {
            assertEquals("details", resolver.getErrorMessage(error(0, code, 403, true, null)));
        }
        // A fallback does not override the generic text when kind is 1 and retry is set.
        assertEquals("Couldn't send (error 500)", resolver.getErrorMessage(error(1, 500, 403, true, "fallback")));
        // Code 407 without retry uses the details text even though a fallback is present.
        assertEquals("details", resolver.getErrorMessage(error(1, 407, 403, false, "fallback")));
        // With no details object, code 400 shows the server text, but code -1 maps to the
        // no-connection text whatever the server said.
        assertEquals("server text", resolver.getErrorMessage(new MessageError(0, 400, null, "server text")));
        assertEquals("No connection. Check your network and try again.", resolver.getErrorMessage(new MessageError(0, -1, null, "server text")));

        // The static variant takes the details separately. Code 408 prefixes the server text
        // "late" with the timeout wording.
        assertEquals("Sending timed out: late", ErrorMessageResolver.buildErrorMessage(new MessageError(0, 408, null, "late"), new ErrorDetails(424, null, null, null), resolver, false));
    }

    @Test
    public void retriesNeedTheBasePolicyAndTheNetworkOrQuota() {
        // The network policy takes NetworkPolicy and the quota policy takes NetworkInfo; the other
        // constructor slots stay null.
        NetworkRetryPolicy network = new NetworkRetryPolicy(null, null, null, null, null, null, null, ServiceLocator.get(NetworkPolicy.class), formatter);
        QuotaRetryPolicy quota = new QuotaRetryPolicy(null, null, null, null, null, null, null, ServiceLocator.get(NetworkInfo.class), formatter);
        // A 408 timeout is the error both policies are asked about; the attempt number alone then
        // decides the first four results.
        RetryContext timeout = new RetryContext(new MessageError(0, 408, null, null));
        // The network policy accepts attempt 0 but not 1, while the quota policy accepts attempt 2
        // and rejects 3, so the quota cap is higher.
        assertTrue(network.shouldRetry(timeout, new RetryState(0)));
        assertFalse(network.shouldRetry(timeout, new RetryState(1)));
        assertTrue(quota.shouldRetry(timeout, new RetryState(2)));
        assertFalse(quota.shouldRetry(timeout, new RetryState(3)));
        // A 400 error is refused even at attempt 0, so the base policy must accept the error
        // before the attempt count or network state matters.
        assertFalse(quota.shouldRetry(new RetryContext(new MessageError(0, 400, null, null)), new RetryState(0)));

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Enabling background restriction on the shadow ConnectivityManager makes the quota policy
        // refuse an attempt it accepted earlier.
        shadowOf(connectivity).setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        assertFalse(quota.shouldRetry(timeout, new RetryState(0)));
        // Removing the active network makes the network policy refuse attempt 0 as well.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(network.shouldRetry(timeout, new RetryState(0)));
    }

    /**
     * Subscribes a copy-on-write list to one channel, so appends made during delivery and reads
     * from the test thread do not conflict.
     */
    private static List<Object> listen(EventBus bus, Object channel) {
        List<Object> tasks = new CopyOnWriteArrayList<>();
        bus.subscribe(channel, tasks::add);
        return tasks;
    }

    /**
     * Compares value and code as one list, so a failing assertion shows both fields at once.
     */
    private static void assertAction(List<Object> tasks, int index, Object value, int code) {
        ChannelAction action = (ChannelAction) tasks.get(index);
        assertEquals(List.of(value, code), List.of(action.value, action.code));
    }

    /**
     * The chat server connection takes the senders' tasks; the player, backup and profile
     * channels are heard here as their listeners would.
     */
    @Test
    public void eachSenderPostsOneTaskThatReachesItsHandler() {
        AudioMessagePlayer player = ServiceLocator.get(AudioMessagePlayer.class);
        BackupRestoreObservable backups = ServiceLocator.get(BackupRestoreObservable.class);
        Observers observers = ServiceLocator.get(Observers.class);
        // The profile observer is found by type in the registry's observer list; get() throws if
        // no ProfileObserver is registered.
        ProfileObserver profile = (ProfileObserver) observers.observers.stream().filter(ProfileObserver.class::isInstance).findFirst().get();
        GroupJid group = new GroupJid("7");
        List<Object> played = listen(player, CallChannel.MAIN);
        // A second player channel is watched to prove a play request reaches only MAIN.
        List<Object> elsewhere = listen(player, CallChannel.SECONDARY);
        List<Object> backedUp = listen(backups, CallChannel.SECONDARY);
        List<Object> profiles = listen(profile, CallChannel.SECONDARY);
        CallInfo message = new CallInfo(new MessageKey(group, "m1"), 2, null);
        RetryParams params = new RetryParams();

        // Nothing is asserted between these calls; every task is queued first and delivered by the
        // idle below.
        player.playAudio(message);
        ServiceLocator.get(GroupInviteSender.class).sendGroupInvite(group);
        ServiceLocator.get(MessageRetryScheduler.class).scheduleRetry(params, 5, null, true);
        ServiceLocator.get(ReactionSender.class).sendReaction(3, "m1");
        ServiceLocator.get(ReactionSender.class).sendTypingState(1);
        ServiceLocator.get(ReadReceiptSender.class).sendPresence("1@s.whatsapp.net");
        backups.onBackupEnd(false);
        observers.post(ProfileListener.class, ProfileListener::onProfileUpdated);
        observers.post(ProfileListener.class, ProfileListener::onProfileDeleted);
        // backupState already reads 0 right after onBackupEnd(false), before any queued work runs.
        assertEquals(0, backups.backupState);
        CallEventHandlerTest.idle();

        // The connection receives five tasks in call order: invite, retry, reaction, typing state,
        // presence. The play, backup and profile posts go to channels instead.
        List<Object> sent = ServiceLocator.get(ChatConnection.class).sent;
        assertEquals(5, sent.size());
        assertAction(sent, 0, group, 2);
        RetryTask retry = (RetryTask) sent.get(1);
        // Arrays.asList is used because List.of rejects the null priority; params must be the very
        // object passed in, and delay 5 and immediate true are carried unchanged.
        assertEquals(Arrays.asList(params, 5, null, true), Arrays.asList(retry.params, retry.delay, retry.priority, retry.immediate));
        ReactionTask reaction = (ReactionTask) sent.get(2);
        assertEquals(List.of(3, "m1", 1), List.of(reaction.reaction, reaction.messageKey, reaction.code));
        // Typing state 1 travels as a plain ChannelAction with code 6, unlike the reaction, which
        // has its own task type.
        assertAction(sent, 3, 1, 6);
        PresenceTask presence = (PresenceTask) sent.get(4);
        assertEquals(List.of("1@s.whatsapp.net", 0), List.of(presence.jid, presence.code));
        // The play request arrives on MAIN as the message with code 10, and SECONDARY stays empty.
        assertAction(played, 0, message, 10);
        assertTrue(elsewhere.isEmpty());
        assertAction(backedUp, 0, false, 1);
        // Both profile callbacks post the observer itself with code 17, so only their order tells
        // them apart.
        assertAction(profiles, 0, profile, 17);
        assertAction(profiles, 1, profile, 17);
        // One task per play, backup and profile callback, with nothing duplicated by the idle.
        assertEquals(List.of(1, 1, 2), List.of(played.size(), backedUp.size(), profiles.size()));
    }

    @Test
    public void theWorkersTakeTheirCollaboratorsFromTheRegistry() {
        // The upload task's uploader must be the very instance the registry holds under that id.
        assertSame(ServiceLocator.getById(66988), new MediaUploadTask(ComposerLazy.create()).uploader);
        ContactSyncState sync = new ContactSyncState();
        // The lazy job queue resolves on get() to the registry's own JobQueue.
        assertEquals(List.of(ServiceLocator.get(ContactRepository.class), ServiceLocator.get(JobQueue.class)), List.of(sync.contactRepository, sync.jobQueueLazy.get()));
        MessageSender sender = new MessageSender(null);
        assertEquals(List.of(ServiceLocator.get(MessageStore.class), ServiceLocator.get(ChatCoordinator.class)), List.of(sender.messageStore, sender.chatCoordinatorLazy.get()));
        // The sticker default config must be its own object, not the proto's shared default
        // instance.
        assertNotSame(StickerConfigProto.DEFAULT_INSTANCE, StickerConfig.defaultConfig);
    }
}
