package app.clicks;

import static app.clicks.MessageObserverAdapterTest.create;
import static app.clicks.MessageObserverAdapterTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanvedor.chatinfo.ContactInfoActivity;
import com.lanvedor.chatinfo.ListChatInfoActivity;
import com.lanvedor.gallery.ui.MediaGalleryFragment;
import com.lanvedor.jid.Jid;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.storage.StorageUsageGalleryActivity;
import com.lanvedor.storage.StorageUsageMediaGalleryFragment;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessageListenerAdapterTest {
    private final MessageStore store = ServiceLocator.get(MessageStore.class);
    private final ChatJid alice = new PhoneUserJid("1");
    private final ChatJid list = (ChatJid) Jid.of("5@broadcast");

    private static <A extends Activity> A open(Class<A> screen, ChatJid jid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("jid", jid.rawString);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <F extends Fragment> F show(F fragment, ChatJid jid) {
        Bundle arguments = new Bundle();
        arguments.putString("jid", jid.rawString);
        fragment.setArguments(arguments);
        return Screens.show(fragment);
    }

    private static boolean shows(Object screen, String text) {
        Screens.idle();
        return Screens.texts(Screens.rootOf(screen)).contains(text);
    }

    private CallInfo stored(ChatJid chat, String id, int type) {
        CallInfo message = message(chat, id, type);
        this.store.add(message, 0);
        return message;
    }

    @Test
    public void chatInfoScreensCountAgainWhenMediaOrStarredMessagesOfTheirChatChange() {
        ContactInfoActivity contact = open(ContactInfoActivity.class, alice);
        ListChatInfoActivity broadcast = open(ListChatInfoActivity.class, list);
        CallInfo image = stored(alice, "a", 1);
        CallInfo text = stored(alice, "b", 0);
        CallInfo video = stored(list, "c", 3);
        assertTrue(shows(contact, "0 media · 0 starred"));
        store.change(image, 9);
        assertTrue(shows(contact, "1 media · 0 starred"));
        store.star(null, List.of(text), true);
        assertTrue(shows(contact, "1 media · 1 starred"));
        store.delete(List.of(text));
        assertTrue(shows(contact, "1 media · 0 starred"));

        store.change(video, 9);
        assertTrue(shows(broadcast, "0 media · 0 starred"));
        store.change(video, 3);
        assertTrue(shows(broadcast, "1 media · 0 starred"));
        store.star(list, null, true);
        assertTrue(shows(broadcast, "1 media · 1 starred"));
        store.delete(List.of(video));
        assertTrue(shows(broadcast, "0 media · 0 starred"));
    }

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
        CallInfo second = stored(alice, "b", 2);
        stored(list, "c", 3);
        MediaGalleryFragment chat = show(new MediaGalleryFragment(), alice);
        StorageUsageMediaGalleryFragment storage = Screens.show(new StorageUsageMediaGalleryFragment());
        StorageUsageGalleryActivity usage = (StorageUsageGalleryActivity) Screens.open(StorageUsageGalleryActivity.class);
        storage.deleteFiles = true;
        int[] chatRedraws = redraws(chat.galleryAdapter);
        int[] storageRedraws = redraws(storage.adapter);
        assertEquals(2, chat.galleryAdapter.getCount());
        assertTrue(shows(usage, "3 media messages"));

        store.delete(List.of(first));
        Screens.idle();
        assertEquals("[b]", chat.galleryAdapter.items.toString());
        assertEquals("[b, c]", storage.adapter.items.toString());
        assertEquals(1, (int) storage.viewModel.getValue().deletedFiles.getValue());
        assertTrue(shows(usage, "2 media messages"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(usage).getResultCode());

        CallInfo copy = message(alice, "b", 2);
        store.star(alice, List.of(copy), true);
        Screens.idle();
        assertEquals(List.of(2, 2), List.of(chatRedraws[0], storageRedraws[0]));
        assertTrue(((MediaItem) storage.adapter.items.get(0)).message.starred);
        store.star(alice, List.of(message(list, "z", 1)), true);
        Screens.idle();
        assertEquals(List.of(2, 2), List.of(chatRedraws[0], storageRedraws[0]));
    }

    @Test
    public void imagineMeOnboardingFollowsItsMessageUntilTypeMinusOne() {
        OnboardingViewModel onboarding = create(OnboardingViewModel.class);
        OnboardingMessage progress = new OnboardingMessage(new MessageKey(alice, "o"), 0);
        store.change(message(alice, "x", 0), 4);
        store.change(progress, 2);
        Screens.idle();
        assertEquals(2, onboarding.step.getValue());
        assertEquals(false, onboarding.loading.getValue());
        store.change(progress, -1);
        store.change(progress, 3);
        Screens.idle();
        assertEquals(-1, onboarding.step.getValue());
    }

    @Test
    public void newsletterUpdatesAreTracked() {
        Map<CallPeer, ?> updates = ServiceLocator.get(PeerUpdateController.class).updateTracker.updates;
        CallPeer channel = new CallPeer("9");
        CallPeer other = new CallPeer("8");
        stored(channel, "a", 0);
        stored(alice, "b", 0);
        store.change(message(other, "c", 15), 1);
        ServiceLocator.get(Observers.class).post(MessageObserver.class, o -> o.onPeerUpdated(other, true, false));
        assertEquals(Map.of(channel, EnumSet.of(UpdateType.MESSAGE_ADDED), other, EnumSet.of(UpdateType.PEER_UPDATED)), updates);
        store.change(message(channel, "a", 0), 1);
        assertEquals(EnumSet.of(UpdateType.MESSAGE_ADDED, UpdateType.MESSAGE_CHANGED), updates.get(channel));
    }
}
