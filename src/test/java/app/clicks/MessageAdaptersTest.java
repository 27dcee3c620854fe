/*
 * Robolectric tests showing how listeners react to MessageStore calls. add, change, star, delete,
 * refresh, replace, reloadChat and updatePeer are made on the store obtained from ServiceLocator,
 * and Screens.idle() or idle(executor) is run before checking. Chat info screens, galleries, view
 * models and trackers refresh only for messages of their own chat or of a matching type or change
 * code. Helpers build messages keyed by chat and id, with a type number that later calls use to
 * pick out those messages. Each create() call opens a new HostActivity, so view models made that
 * way are separate.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.chatinfo.ContactInfoActivity;
import com.lanvedor.chatinfo.ListChatInfoActivity;
import com.lanvedor.conversation.conversationrow.message.viewreplies.ViewRepliesViewModel;
import com.lanvedor.gallery.ui.GalleryFragmentBase;
import com.lanvedor.gallery.ui.MediaGalleryFragment;
import com.lanvedor.jid.Jid;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.mediaview.ui.MediaViewCurrentMessageViewModel;
import com.lanvedor.status.updates.ui.UpdatesFragment;
import com.lanvedor.status.updates.viewmodels.UpdatesViewModel;
import com.lanvedor.storage.StorageUsageGalleryActivity;
import com.lanvedor.storage.StorageUsageMediaGalleryFragment;
import com.wewhatsapp.host.HostActivity;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessageAdaptersTest {
    /**
     * Held in an instance field, so every helper and every stored message in a method uses the
     * same store.
     */
    private final MessageStore store = ServiceLocator.get(MessageStore.class);
    private final ChatJid alice = new PhoneUserJid("1");
    private final ChatJid group = (ChatJid) Jid.of("2@g.us");
    private final ChatJid list = (ChatJid) Jid.of("5@broadcast");

    /**
     * A new activity per call means two create() calls never share a view model.
     */
    private static <T extends ViewModel> T create(Class<T> type) {
        return new ViewModelProvider(Robolectric.buildActivity(HostActivity.class).setup().get()).get(type);
    }

    /**
     * The activity gets the chat's raw jid as the "jid" extra, so the view model is bound to that
     * chat.
     */
    private static ReplyViewModel replies(ChatJid chat) {
        return new ViewModelProvider(open(HostActivity.class, chat)).get(ReplyViewModel.class);
    }

    /**
     * Messages built with the same chat and id share a key, so a later message(alice, "a", …)
     * stands for the same stored message.
     */
    private static CallInfo message(ChatJid chat, String id, int type) {
        return new CallInfo(new MessageKey(chat, id), type, null);
    }

    /**
     * Drains the executor's own looper first, then the main looper, so results posted from the
     * executor reach LiveData.
     */
    private static void idle(Executor executor) {
        shadowOf(executor.handler.getLooper()).idle();
        Screens.idle();
    }

    private static <A extends Activity> A open(Class<A> screen, ChatJid jid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("jid", jid.rawString);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The fragment reads its chat from the "jid" argument, set before it is shown.
     */
    private static <F extends Fragment> F show(F fragment, ChatJid jid) {
        Bundle arguments = new Bundle();
        arguments.putString("jid", jid.rawString);
        fragment.setArguments(arguments);
        return Screens.show(fragment);
    }

    /**
     * Idles first, so a count changed by the preceding store call is already on screen.
     */
    private static void assertShows(Object screen, String text) {
        Screens.idle();
        assertTrue(Screens.texts(Screens.rootOf(screen)).contains(text));
    }

    private CallInfo stored(ChatJid chat, String id, int type) {
        CallInfo message = message(chat, id, type);
        this.store.add(message, 0);
        return message;
    }

    @Test
    public void chatInfoScreensCountAgainWhenMediaOrStarredMessagesOfTheirChatChange() {
        // The contact counts only alice's messages, and the broadcast screen counts only the
        // list's.
        ContactInfoActivity contact = open(ContactInfoActivity.class, alice);
        ListChatInfoActivity broadcast = open(ListChatInfoActivity.class, list);
        CallInfo image = stored(alice, "a", 1);
        CallInfo text = stored(alice, "b", 0);
        CallInfo video = stored(list, "c", 3);
        assertShows(contact, "0 media · 0 starred");
        // Changing the image with code 9 brings the contact's media count to 1. Starring and then
        // deleting the text moves the starred count 0, 1, 0.
        store.change(image, 9);
        assertShows(contact, "1 media · 0 starred");
        store.star(null, List.of(text), true);
        assertShows(contact, "1 media · 1 starred");
        store.delete(List.of(text));
        assertShows(contact, "1 media · 0 starred");

        // For the list's video, code 9 leaves the media count at 0 and code 3 raises it to 1.
        // Starring by chat and then deleting the video moves the counts as shown.
        store.change(video, 9);
        assertShows(broadcast, "0 media · 0 starred");
        store.change(video, 3);
        assertShows(broadcast, "1 media · 0 starred");
        store.star(list, null, true);
        assertShows(broadcast, "1 media · 1 starred");
        store.delete(List.of(video));
        assertShows(broadcast, "0 media · 0 starred");
    }

    /**
     * A one-element array lets the anonymous observer increment a counter the caller still holds.
     */
    private static int[] redraws(GalleryAdapter adapter) {
        int[] count = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                count[0]++;
            }
        });
        return count;
    }

    @Test
    public void galleriesDropDeletedMediaAndRedrawStarMarks() throws Exception {
        CallInfo first = stored(alice, "a", 1);
        stored(alice, "b", 2);
        stored(list, "c", 3);
        MediaGalleryFragment chat = show(new MediaGalleryFragment(), alice);
        GalleryFragmentBase base = show(new GalleryFragmentBase(), alice);
        StorageUsageMediaGalleryFragment storage = Screens.show(new StorageUsageMediaGalleryFragment());
        StorageUsageGalleryActivity usage = (StorageUsageGalleryActivity) Screens.open(StorageUsageGalleryActivity.class);
        // With deleteFiles on, deleting a message makes the storage view model record a deleted
        // file.
        storage.deleteFiles = true;
        int[] chatRedraws = redraws(chat.galleryAdapter);
        int[] storageRedraws = redraws(storage.adapter);
        assertEquals("[a, b]", chat.galleryAdapter.items.toString());
        assertEquals("[a, b]", base.items.toString());
        assertEquals("[a, b, c]", storage.adapter.items.toString());
        assertShows(usage, "3 media messages");

        // Deleting a group message shown in no gallery changes nothing. Deleting "a" drops it from
        // both chat galleries and the storage list, brings the usage count to 2 and sets
        // RESULT_OK.
        store.delete(List.of(message(group, "g", 1)));
        store.delete(List.of(first));
        Screens.idle();
        assertEquals("[b]", chat.galleryAdapter.items.toString());
        assertEquals("[b]", base.items.toString());
        assertEquals("[b, c]", storage.adapter.items.toString());
        assertEquals(1, (int) storage.viewModel.getValue().deletedFiles.getValue());
        assertShows(usage, "2 media messages");
        assertEquals(Activity.RESULT_OK, shadowOf(usage).getResultCode());

        CallInfo shown = ((MediaItem) storage.adapter.items.get(0)).message;
        CallInfo reread = message(alice, "b", 2);
        // refresh() swaps the chat gallery's item for the re-read instance. Starring marks both it
        // and the storage item's older instance.
        store.refresh(reread);
        store.star(alice, List.of(message(alice, "b", 2)), true);
        Screens.idle();
        // Each adapter has redrawn twice by now. Starring a message of another chat adds no
        // redraw.
        assertEquals(List.of(2, 2), List.of(chatRedraws[0], storageRedraws[0]));
        assertSame(reread, ((MediaItem) chat.galleryAdapter.items.get(0)).message);
        assertTrue(reread.starred && shown.starred);
        store.star(alice, List.of(message(list, "z", 1)), true);
        Screens.idle();
        assertEquals(List.of(2, 2), List.of(chatRedraws[0], storageRedraws[0]));
    }

    @Test
    public void imagineMeOnboardingFollowsItsMessageUntilTypeMinusOne() {
        OnboardingViewModel onboarding = create(OnboardingViewModel.class);
        // Only changes to the tracked key "o" count. The change to "x" is ignored, and step
        // becomes 2 with loading false.
        OnboardingMessage progress = new OnboardingMessage(new MessageKey(alice, "o"), 0);
        store.change(message(alice, "x", 0), 4);
        store.change(progress, 2);
        Screens.idle();
        assertEquals(2, onboarding.step.getValue());
        assertEquals(false, onboarding.loading.getValue());
        // After -1 the view model stops following the message, so the later change to 3 leaves the
        // step at -1.
        store.change(progress, -1);
        store.change(progress, 3);
        Screens.idle();
        assertEquals(-1, onboarding.step.getValue());
    }

    @Test
    public void newsletterUpdatesAreTracked() {
        // Only CallPeer chats are tracked. Alice's message adds no entry, and the other peer's
        // type-15 change alone adds none either; only updatePeer gives it PEER_UPDATED.
        Map<CallPeer, ?> updates = ServiceLocator.get(PeerUpdateController.class).updateTracker.updates;
        CallPeer channel = new CallPeer("9");
        CallPeer other = new CallPeer("8");
        stored(channel, "a", 0);
        stored(alice, "b", 0);
        store.change(message(other, "c", 15), 1);
        store.updatePeer(other, true, false);
        assertEquals(Map.of(channel, EnumSet.of(UpdateType.MESSAGE_ADDED), other, EnumSet.of(UpdateType.PEER_UPDATED)), updates);
        // Changing the channel's stored message adds MESSAGE_CHANGED next to MESSAGE_ADDED.
        store.change(message(channel, "a", 0), 1);
        assertEquals(EnumSet.of(UpdateType.MESSAGE_ADDED, UpdateType.MESSAGE_CHANGED), updates.get(channel));
    }

    @Test
    public void theReplyViewModelReloadsOnMessagesOfItsChatAndRunsTask38ForType92() {
        // A view model with no chat, one for alice and one for a newsletter peer. Only alice's
        // gets her message list; the others stay null.
        ReplyViewModel unset = create(ReplyViewModel.class);
        ReplyViewModel viewModel = replies(alice);
        ReplyViewModel newsletter = replies(new CallPeer("3"));
        CallInfo text = message(alice, "a", 0);
        store.add(text, 0);
        store.add(message(group, "c", 0), 0);
        Screens.idle();
        assertEquals(List.of(text), viewModel.messages.getValue());
        assertNull(newsletter.messages.getValue());
        assertNull(viewModel.type92Messages.getValue());
        // A type-92 message is loaded on the view model's executor, so that executor is drained
        // before type92Messages holds it.
        CallInfo card = message(alice, "b", 92);
        store.add(card, 0);
        idle(viewModel.executor);
        assertEquals(List.of(card), viewModel.type92Messages.getValue());

        CallInfo replacement = message(alice, "a", 1);
        store.replace(text, replacement);
        Screens.idle();
        assertEquals(List.of(replacement), viewModel.messages.getValue());
        // The list is cleared first, so the value seen afterwards must come from a reload caused
        // by the delete. Deleting the card empties type92Messages.
        viewModel.messages.setValue(null);
        store.delete(List.of(message(alice, "x", 92), message(alice, "y", 3), card));
        idle(viewModel.executor);
        assertEquals(List.of(replacement), viewModel.messages.getValue());
        assertEquals(List.of(), viewModel.type92Messages.getValue());
        assertNull(unset.messages.getValue());
    }

    /**
     * Uses PhoneUserJid "1", the same chat as alice, so keys match messages built later with
     * alice.
     */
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
        // Only "a" qualifies: "b" has parent row 8, "c" has no source, and "d" lacks the 67108864
        // flag.
        CallInfo reply = reply("a", 7, ReplySource.VIEW_REPLIES, 67108864L);
        store.add(reply, 0);
        store.add(reply("b", 8, ReplySource.VIEW_REPLIES, 67108864L), 0);
        store.add(reply("c", 7, null, 67108864L), 0);
        store.add(reply("d", 7, ReplySource.VIEW_REPLIES, 0), 0);
        assertEquals(List.of(reply), viewModel.replies.getValue());
        // Adding a type-15 message with a's key replaces the stored reply. A change with code 26
        // is ignored, while code 27 swaps in the edited message.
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
        // Code 5 updates the starred value without replacing the item, a change for "b" is
        // ignored, and code 40 replaces the current item.
        shown.starred = true;
        store.change(shown, 5);
        store.change(message(alice, "b", 1), 27);
        Screens.idle();
        assertSame(before, viewer.currentItem.getValue());
        assertEquals(true, viewer.starred.getValue());
        store.change(shown, 40);
        Screens.idle();
        assertNotSame(before, viewer.currentItem.getValue());

        MessagePreviewViewModel preview = create(MessagePreviewViewModel.class);
        preview.message = new PreviewMessage(new MessageKey(alice, "p"), 0);
        List<CallInfo> seen = new ArrayList<>();
        preview.messageData.observeForever(seen::add);
        // Only key "p" reaches messageData, so the change to "q" is not observed. The refresh adds
        // the re-read instance as the second value.
        store.change(message(alice, "q", 0), 1);
        CallInfo stored = message(alice, "p", 0);
        store.change(stored, 1);
        Screens.idle();
        assertEquals(List.of(stored), seen);
        CallInfo reread = message(alice, "p", 0);
        store.refresh(reread);
        Screens.idle();
        assertSame(reread, seen.get(1));
        // Reloading and deleting in the group chat add nothing because the key belongs to alice.
        // Reloading alice's chat and deleting "p" bring the total to 4 values.
        store.reloadChat(group, List.of());
        store.delete(List.of(message(group, "p", 0)));
        Screens.idle();
        assertEquals(2, seen.size());
        store.reloadChat(alice, List.of(stored));
        Screens.idle();
        store.delete(List.of(message(alice, "p", 0)));
        Screens.idle();
        store.reloadChat(alice, List.of());
        Screens.idle();
        assertEquals(4, seen.size());
    }

    @Test
    public void phoneChatMessagesAreHandledInOrder() {
        // The handler keeps the latest message per phone chat. "b" replaces "a", and the group
        // message is left out.
        PhoneMessageHandler handler = ServiceLocator.get(PhoneMessageHandler.class);
        CallInfo second = message(alice, "b", 0);
        store.add(message(alice, "a", 0), 0);
        store.add(second, 0);
        store.add(message(group, "c", 0), 0);
        idle(handler.executor.get());
        assertEquals(Map.of(alice, second), handler.latestMessages);
    }

    /**
     * Marks the message outgoing with the given status before passing it through change() with
     * code 0.
     */
    private CallInfo sent(ChatJid chat, String id, int status) {
        CallInfo message = message(chat, id, 0);
        message.outgoing = true;
        message.status = status;
        store.change(message, 0);
        return message;
    }

    @Test
    public void theUpdatesTabRefreshesForListedOutgoingAnnouncementMessagesAtStatusFour() {
        ChatJid plain = (ChatJid) Jid.of("3@g.us");
        // Only the chat marked true in chatStore feeds the tab, so stored "b" in the plain group
        // is not listed.
        ServiceLocator.get(ChatManager.class).chatStore.putAll(Map.of(group, new GroupChat(true), plain, new GroupChat(false)));
        stored(group, "a", 0);
        stored(plain, "b", 0);
        UpdatesFragment tab = Screens.show(new UpdatesFragment());
        UpdatesViewModel viewModel = new ViewModelProvider(tab).get(com.lanvedor.status.updates.ui.UpdatesViewModel.class);
        List<StatusItem> items = UpdatesViewModel.getStatusItems(viewModel);
        assertEquals("[a]", items.stream().map(item -> item.getMessage().key.id).toList().toString());
        // Status 3, a plain-group message and an unstored key leave the exact same list instance
        // in place.
        sent(group, "a", 3);
        sent(plain, "b", 4);
        sent(group, "z", 5);
        Screens.idle();
        assertSame(items, UpdatesViewModel.getStatusItems(viewModel));
        // Status 4 on the listed chat's stored message rebuilds the list with the new instance.
        CallInfo listed = sent(group, "a", 4);
        Screens.idle();
        assertEquals(List.of(listed), UpdatesViewModel.getStatusItems(viewModel).stream().map(StatusItem::getMessage).toList());
    }
}
