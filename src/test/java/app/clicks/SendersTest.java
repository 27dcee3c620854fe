package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanvedor.jid.GroupJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SendersTest {
    private static List<Object> listen(EventBus bus, Object channel) {
        List<Object> tasks = new CopyOnWriteArrayList<>();
        bus.subscribe(channel, tasks::add);
        return tasks;
    }

    private static void assertAction(List<Object> tasks, Object value, int code) {
        assertEquals(1, tasks.size());
        assertEquals(value, ((ChannelAction) tasks.get(0)).value);
        assertEquals(code, ((ChannelAction) tasks.get(0)).code);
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
        List<Object> playedElsewhere = listen(player, CallChannel.SECONDARY);
        List<Object> invited = listen(invites, Channels.forGroup(group));
        List<Object> invitedElsewhere = listen(invites, Channels.forGroup(new GroupJid("8")));
        List<Object> retried = listen(retries, CallChannel.MAIN);
        List<Object> reacted = listen(reactions, CallChannel.SECONDARY);
        List<Object> present = listen(receipts, CallChannel.MAIN);
        List<Object> backedUp = listen(backups, CallChannel.SECONDARY);
        List<Object> profiles = listen(profile, CallChannel.SECONDARY);
        CallInfo message = new CallInfo(new MessageKey(group, "m1"), 2, new CallStateInfo(false));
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

        assertAction(played, message, 10);
        assertTrue(playedElsewhere.isEmpty() && invitedElsewhere.isEmpty());
        assertAction(invited, group, 2);
        RetryTask retry = (RetryTask) retried.get(0);
        assertSame(params, retry.params);
        assertEquals(List.of(5, true), List.of(retry.delay, retry.immediate));
        assertEquals(null, retry.priority);
        ReactionTask reaction = (ReactionTask) reacted.get(0);
        assertEquals(List.of(3, "m1", 1), List.of(reaction.reaction, reaction.messageKey, reaction.code));
        assertAction(reacted.subList(1, 2), 1, 6);
        PresenceTask presence = (PresenceTask) present.get(0);
        assertEquals(List.of("1@s.whatsapp.net", 0), List.of(presence.jid, presence.code));
        assertAction(backedUp, false, 1);
        assertEquals(2, profiles.size());
        assertAction(profiles.subList(1, 2), profile, 17);
    }

    @Test
    public void theWorkersTakeTheirCollaboratorsFromTheRegistry() {
        MediaUploadTask upload = new MediaUploadTask(ComposerLazy.create());
        assertEquals(List.<Object>of(ServiceLocator.getById(66988), ServiceLocator.getById(33498), ServiceLocator.getById(66744), ServiceLocator.getById(34344), ServiceLocator.getById(66983), UploadState.NONE),
                List.of(upload.uploader, upload.encryptor, upload.fileStore, upload.network, upload.clock, upload.state.get()));
        ContactSyncState sync = new ContactSyncState();
        assertEquals(List.<Object>of(ServiceLocator.get(Store.class), ServiceLocator.get(Executor.class), ServiceLocator.get(ContactRepository.class), ServiceLocator.get(JobQueue.class), ServiceLocator.get(EventSinkProvider.class)),
                List.of(sync.store, sync.executor, sync.contactRepository, sync.jobQueueLazy.get(), sync.eventSinkLazy.get()));
        SendCallback callback = new SendCallback() {
        };
        MessageSender sender = new MessageSender(callback);
        assertEquals(List.<Object>of(ServiceLocator.get(EventSink.class), ServiceLocator.get(Scheduler.class), ServiceLocator.get(Logger.class), ServiceLocator.get(MediaStore.class), ServiceLocator.get(Settings.class), ServiceLocator.get(InboxStore.class), ServiceLocator.get(ContactStore.class), ServiceLocator.get(GroupStore.class), ServiceLocator.get(MessageStore.class), ServiceLocator.get(AccountStore.class), ServiceLocator.get(ChatCoordinator.class), ServiceLocator.get(PresenceTracker.class), callback),
                List.of(sender.taskQueue, sender.scheduler, sender.logger, sender.mediaStore, sender.settings, sender.inboxStore, sender.contactStore, sender.groupStore, sender.messageStore, sender.accountStore, sender.chatCoordinatorLazy.get(), sender.presenceTrackerLazy.get(), sender.callback));
        AppContext context = ServiceLocator.get(AppContext.class);
        assertSame(context, new MessageJob(ServiceLocator.get(Logger.class), ServiceLocator.get(Metrics.class), context).context);
        assertNotSame(StickerConfigProto.DEFAULT_INSTANCE, StickerConfig.defaultConfig);
    }
}
