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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MessageServicesTest {
    private final ErrorFormatter formatter = ServiceLocator.get(ErrorFormatter.class);
    private final ErrorMessageResolver resolver = new ErrorMessageResolver(null, ServiceLocator.get(AppContext.class), null, null, null, null, null, null, formatter);

    private static MessageError error(int kind, int code, int status, boolean retry, String fallback) {
        return new MessageError(kind, code, new ErrorDetails(status, "details", fallback, new RetryInfo(retry)), null);
    }

    @Test
    public void theMessageFollowsItsPrecedence() {
        assertEquals("You can't send messages to this chat", resolver.getErrorMessage(error(1, 405, 403, false, null)));
        assertEquals("Couldn't send (error 406)", resolver.getErrorMessage(error(1, 406, 403, true, null)));
        for (int code : new int[] {20, 405, 415, 417, 418}) {
            assertEquals("details", resolver.getErrorMessage(error(0, code, 403, true, null)));
        }
        assertEquals("Couldn't send (error 500)", resolver.getErrorMessage(error(1, 500, 403, true, "fallback")));
        assertEquals("details", resolver.getErrorMessage(error(1, 407, 403, false, "fallback")));
        assertEquals("server text", resolver.getErrorMessage(new MessageError(0, 400, null, "server text")));
        assertEquals("No connection. Check your network and try again.", resolver.getErrorMessage(new MessageError(0, -1, null, "server text")));

        assertEquals("Sending timed out: late", ErrorMessageResolver.buildErrorMessage(new MessageError(0, 408, null, "late"), new ErrorDetails(424, null, null, null), resolver, false));
    }

    @Test
    public void retriesNeedTheBasePolicyAndTheNetworkOrQuota() {
        NetworkRetryPolicy network = new NetworkRetryPolicy(null, null, null, null, null, null, null, ServiceLocator.get(NetworkPolicy.class), formatter);
        QuotaRetryPolicy quota = new QuotaRetryPolicy(null, null, null, null, null, null, null, ServiceLocator.get(NetworkInfo.class), formatter);
        RetryContext timeout = new RetryContext(new MessageError(0, 408, null, null));
        assertTrue(network.shouldRetry(timeout, new RetryState(0)));
        assertFalse(network.shouldRetry(timeout, new RetryState(1)));
        assertTrue(quota.shouldRetry(timeout, new RetryState(2)));
        assertFalse(quota.shouldRetry(timeout, new RetryState(3)));
        assertFalse(quota.shouldRetry(new RetryContext(new MessageError(0, 400, null, null)), new RetryState(0)));

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        assertFalse(quota.shouldRetry(timeout, new RetryState(0)));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(network.shouldRetry(timeout, new RetryState(0)));
    }

    private static List<Object> listen(EventBus bus, Object channel) {
        List<Object> tasks = new CopyOnWriteArrayList<>();
        bus.subscribe(channel, tasks::add);
        return tasks;
    }

    private static void assertAction(List<Object> tasks, int index, Object value, int code) {
        ChannelAction action = (ChannelAction) tasks.get(index);
        assertEquals(List.of(value, code), List.of(action.value, action.code));
    }

    @Test
    public void eachSenderPostsOneTaskThatReachesItsChannel() {
        AudioMessagePlayer player = ServiceLocator.get(AudioMessagePlayer.class);
        GroupInviteSender invites = ServiceLocator.get(GroupInviteSender.class);
        MessageRetryScheduler retries = ServiceLocator.get(MessageRetryScheduler.class);
        ReactionSender reactions = ServiceLocator.get(ReactionSender.class);
        ReadReceiptSender receipts = ServiceLocator.get(ReadReceiptSender.class);
        BackupRestoreObservable backups = ServiceLocator.get(BackupRestoreObservable.class);
        ProfileObserver profile = new ProfileObserver(ComposerLazy.create());
        GroupJid group = new GroupJid("7");
        List<Object> played = listen(player, CallChannel.MAIN);
        List<Object> elsewhere = listen(player, CallChannel.SECONDARY);
        List<Object> invited = listen(invites, Channels.forGroup(group));
        List<Object> otherGroup = listen(invites, Channels.forGroup(new GroupJid("8")));
        List<Object> retried = listen(retries, CallChannel.MAIN);
        List<Object> reacted = listen(reactions, CallChannel.SECONDARY);
        List<Object> present = listen(receipts, CallChannel.MAIN);
        List<Object> backedUp = listen(backups, CallChannel.SECONDARY);
        List<Object> profiles = listen(profile, CallChannel.SECONDARY);
        CallInfo message = new CallInfo(new MessageKey(group, "m1"), 2, null);
        RetryParams params = new RetryParams();

        player.playAudio(message);
        invites.sendGroupInvite(group);
        retries.scheduleRetry(params, 5, null, true);
        reactions.sendReaction(3, "m1");
        reactions.sendTypingState(1);
        receipts.sendPresence("1@s.whatsapp.net");
        backups.onBackupEnd(false);
        profile.onProfileUpdated();
        profile.onProfileDeleted();
        assertEquals(0, backups.backupState);
        CallEventHandlerTest.idle();

        assertAction(played, 0, message, 10);
        assertTrue(elsewhere.isEmpty() && otherGroup.isEmpty());
        assertAction(invited, 0, group, 2);
        assertSame(params, ((RetryTask) retried.get(0)).params);
        assertEquals("m1", ((ReactionTask) reacted.get(0)).messageKey);
        assertAction(reacted, 1, 1, 6);
        assertEquals("1@s.whatsapp.net", ((PresenceTask) present.get(0)).jid);
        assertAction(backedUp, 0, false, 1);
        assertAction(profiles, 1, profile, 17);
        assertEquals(List.of(1, 1, 1, 1, 2, 1, 2), List.of(played.size(), invited.size(), retried.size(), present.size(), reacted.size(), backedUp.size(), profiles.size()));
    }

    @Test
    public void theWorkersTakeTheirCollaboratorsFromTheRegistry() {
        assertSame(ServiceLocator.getById(66988), new MediaUploadTask(ComposerLazy.create()).uploader);
        ContactSyncState sync = new ContactSyncState();
        assertEquals(List.of(ServiceLocator.get(ContactRepository.class), ServiceLocator.get(JobQueue.class)), List.of(sync.contactRepository, sync.jobQueueLazy.get()));
        MessageSender sender = new MessageSender(null);
        assertEquals(List.of(ServiceLocator.get(MessageStore.class), ServiceLocator.get(ChatCoordinator.class)), List.of(sender.messageStore, sender.chatCoordinatorLazy.get()));
        assertNotSame(StickerConfigProto.DEFAULT_INSTANCE, StickerConfig.defaultConfig);
    }
}
