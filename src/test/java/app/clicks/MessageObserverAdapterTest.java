package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.conversation.conversationrow.message.viewreplies.ViewRepliesViewModel;
import com.lanvedor.jid.Jid;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.mediaview.ui.MediaViewCurrentMessageViewModel;
import com.lanvedor.status.updates.viewmodels.UpdatesViewModel;
import com.wewhatsapp.host.HostActivity;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessageObserverAdapterTest {
    private final MessageStore store = ServiceLocator.get(MessageStore.class);
    private final ChatJid alice = new PhoneUserJid("1");
    private final ChatJid group = (ChatJid) Jid.of("2@g.us");

    static <T extends ViewModel> T create(Class<T> type) {
        return new ViewModelProvider(Robolectric.buildActivity(HostActivity.class).setup().get()).get(type);
    }

    static CallInfo message(ChatJid chat, String id, int type) {
        return new CallInfo(new MessageKey(chat, id), type, null);
    }

    static void idle(Executor executor) {
        shadowOf(executor.handler.getLooper()).idle();
        Screens.idle();
    }

    private ReplyViewModel replies(ChatJid chat) {
        ReplyViewModel viewModel = create(ReplyViewModel.class);
        viewModel.currentState = IntentUtils.resolve(chat);
        return viewModel;
    }

    @Test
    public void theReplyViewModelReloadsOnMessagesOfItsChat() {
        ReplyViewModel viewModel = replies(alice);
        CallInfo text = message(alice, "a", 0);
        CallInfo card = message(alice, "b", 92);
        store.add(text, 0);
        store.add(message(group, "c", 0), 0);
        Screens.idle();
        assertEquals(List.of(text), viewModel.messages.getValue());
        assertNull(viewModel.type92Messages.getValue());
        store.add(card, 0);
        idle(viewModel.executor);
        assertEquals(List.of(card), viewModel.type92Messages.getValue());
    }

    @Test
    public void theReplyRulesTakeTheNewMessageAndActOncePerBatch() {
        ReplyViewModel viewModel = replies(alice);
        ReplyViewModel newsletter = replies(new CallPeer("3"));
        CallInfo replacement = message(alice, "a", 1);
        store.add(replacement, 0);
        ServiceLocator.get(Observers.class).post(MessageObserver.class, o -> o.onMessageReplaced(message(group, "a", 0), replacement));
        Screens.idle();
        assertEquals(List.of(replacement), viewModel.messages.getValue());
        assertNull(newsletter.messages.getValue());
        store.delete(List.of(message(alice, "x", 92), message(alice, "y", 3), message(alice, "z", 92)));
        idle(viewModel.executor);
        assertEquals(List.of(), viewModel.type92Messages.getValue());
    }

    private static CallInfo reply(String id, long parentRowId, ReplySource source, long flags) {
        CallInfo reply = message(new PhoneUserJid("1"), id, 0);
        reply.flags = flags;
        reply.replyInfo = new ReplyInfo(parentRowId, source);
        return reply;
    }

    @Test
    public void viewRepliesAddsRepliesToItsRowAndUpdatesThem() {
        ViewRepliesViewModel viewModel = create(ViewRepliesViewModel.class);
        viewModel.parentRowId = 7;
        CallInfo reply = reply("a", 7, ReplySource.VIEW_REPLIES, 67108864L);
        store.add(reply, 0);
        store.add(reply("b", 8, ReplySource.VIEW_REPLIES, 67108864L), 0);
        store.add(reply("c", 7, null, 67108864L), 0);
        store.add(reply("d", 7, ReplySource.VIEW_REPLIES, 0), 0);
        assertEquals(List.of(reply), viewModel.replies.getValue());
        CallInfo revoked = message(alice, "a", 15);
        store.add(revoked, 0);
        assertEquals(List.of(revoked), viewModel.replies.getValue());
        CallInfo edited = message(alice, "a", 0);
        store.change(edited, 26);
        assertEquals(List.of(revoked), viewModel.replies.getValue());
        store.change(edited, 27);
        assertEquals(List.of(edited), viewModel.replies.getValue());
    }

    @Test
    public void theMediaViewerReloadsItsMessageAndThePreviewReloadsOrNotifies() {
        MediaViewCurrentMessageViewModel viewer = create(MediaViewCurrentMessageViewModel.class);
        CallInfo shown = message(alice, "a", 1);
        MediaViewItem before = new MediaViewItem(shown);
        viewer.currentItem.setValue(before);
        shown.starred = true;
        store.change(shown, 5);
        store.change(message(alice, "b", 1), 27);
        assertSame(before, viewer.currentItem.getCurrent());
        assertEquals(true, viewer.starred.getValue());
        store.change(shown, 40);
        assertNotSame(before, viewer.currentItem.getCurrent());

        MessagePreviewViewModel preview = create(MessagePreviewViewModel.class);
        preview.message = new PreviewMessage(new MessageKey(alice, "p"), 0);
        List<CallInfo> seen = new ArrayList<>();
        preview.messageData.observeForever(seen::add);
        store.change(message(alice, "q", 0), 1);
        CallInfo stored = message(alice, "p", 0);
        store.change(stored, 1);
        Screens.idle();
        assertEquals(List.of(stored), seen);
        Observers observers = ServiceLocator.get(Observers.class);
        observers.post(MessageObserver.class, o -> o.onChatMessagesChanged(group));
        observers.post(MessageObserver.class, o -> o.onChatMessagesChanged(alice));
        store.delete(List.of(message(group, "p", 0)));
        Screens.idle();
        assertEquals(2, seen.size());
        store.delete(List.of(message(alice, "p", 0)));
        observers.post(MessageObserver.class, o -> o.onChatMessagesChanged(alice));
        Screens.idle();
        assertEquals(3, seen.size());
    }

    @Test
    public void phoneChatMessagesAreHandledInOrder() {
        PhoneMessageHandler handler = ServiceLocator.get(PhoneMessageHandler.class);
        CallInfo second = message(alice, "b", 0);
        store.add(message(alice, "a", 0), 0);
        store.add(second, 0);
        store.add(message(group, "c", 0), 0);
        idle(handler.executor.get());
        assertEquals(Map.of(alice, second), handler.latestMessages);
    }

    private CallInfo sent(ChatJid chat, String id, int status) {
        CallInfo message = message(chat, id, 0);
        message.outgoing = true;
        message.status = status;
        store.change(message, 0);
        return message;
    }

    @Test
    public void theUpdatesTabRefreshesForListedOutgoingAnnouncementMessagesAtStatusFour() {
        UpdatesViewModel viewModel = create(UpdatesViewModel.class);
        ChatJid plain = (ChatJid) Jid.of("3@g.us");
        ServiceLocator.get(ChatManager.class).chatStore.putAll(Map.of(group, new GroupChat(true), plain, new GroupChat(false)));
        viewModel.statusItems.setValue(List.of(new StatusItem(message(group, "a", 0)), new StatusItem(message(plain, "b", 0))));
        List<StatusItem> items = UpdatesViewModel.getStatusItems(viewModel);
        sent(group, "a", 3);
        CallInfo other = sent(plain, "b", 4);
        sent(group, "z", 5);
        assertSame(items, UpdatesViewModel.getStatusItems(viewModel));
        CallInfo listed = sent(group, "a", 4);
        assertEquals(List.of(listed, other), List.of(UpdatesViewModel.getStatusItems(viewModel).get(0).getMessage(), UpdatesViewModel.getStatusItems(viewModel).get(1).getMessage()));
    }
}
