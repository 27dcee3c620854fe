/*
 * Robolectric tests for the status audience selection screen, whose rows come from contacts,
 * recent chats, groups and frequent chats held by services in ServiceRegistry. chat() registers a
 * participant record and an optional name, members() fills a group's participant list, and prop()
 * writes values into the "ab_props" shared preferences. Each test seeds the services before
 * opening the screen; the one that changes a prop afterwards calls loadRows() to rebuild. shown()
 * gathers the chat jids of the rows and fails if any jid appears twice.
 */
package com.lanvedor.status.audienceselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import app.clicks.ChatJid;
import app.clicks.ChatSettingsStore;
import app.clicks.ParticipantRecord;
import app.clicks.PrefsHolder;

import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.wds.components.banners.WDSBanner;
import com.wewhatsapp.host.Screens;

import core.BlockListManager;
import core.ContactManager;
import core.FrequentMessageStore;
import core.GroupStateStore;
import core.JidMapStore;
import core.LidJid;
import core.LidMigrationFlags;
import core.PhoneJid;
import core.RecentRecipientsStore;
import core.RecipientRow;
import core.RecipientStore;
import core.WaContactNames;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import shared.ServiceRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StatusAudienceSelectionActivityTest {
    /**
     * Only Boolean and Integer values work; anything else fails the cast to Integer. commit()
     * writes synchronously.
     */
    private static void prop(String key, Object value) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit();
        (value instanceof Boolean ? editor.putBoolean(key, (Boolean) value) : editor.putInt(key, (Integer) value)).commit();
    }

    /** A chat with a participant record, with a LID for a user, and a name unless it is null. */
    private static ChatJid chat(String raw, String name) {
        ChatJid jid = (ChatJid) Jid.of(raw);
        ParticipantRecord record = new ParticipantRecord(jid);
        // User jids get a LID made of "9" plus the raw string's hash code; group and broadcast
        // jids get none.
        record.lidValue = jid instanceof UserJid ? new LidJid("9" + raw.hashCode()) : null;
        ServiceRegistry.get(ContactManager.class).participants.put(jid, record);
        // A null name leaves the jid out of nameMap.
        if (name != null) {
            ServiceRegistry.get(WaContactNames.class).nameMap.put(jid, name);
        }
        return jid;
    }

    private static void members(ChatJid group, int count) {
        for (int i = 0; i < count; i++) {
            // Members are phone jids "1" plus the index, so a count of 2 adds "10" and "11" to
            // every group seeded this way.
            ServiceRegistry.get(GroupStateStore.class).getParticipants((GroupJid) group).add(new PhoneJid("1" + i));
        }
    }

    private static StatusAudienceSelectionActivity open() throws Exception {
        return (StatusAudienceSelectionActivity) Screens.open(StatusAudienceSelectionActivity.class);
    }

    private static Set<ChatJid> shown(StatusAudienceSelectionActivity activity) {
        Set<ChatJid> jids = new HashSet<>();
        for (RecipientRow row : activity.recipientView.rows) {
            // Set.add returns false for a duplicate, which fails with the jid in the message.
            assertTrue("shown once: " + row.record.chatJid, jids.add(row.record.chatJid));
        }
        return jids;
    }

    private static void click(StatusAudienceSelectionActivity activity, int row) {
        ListView list = activity.recipientView.listView;
        // Header views come before the rows in the ListView's positions. With one header, row 0 is
        // position 1.
        int position = row + list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(position), position, position);
        Screens.idle();
    }

    /**
     * String.valueOf turns a null title into "null" instead of throwing.
     */
    private static String title(StatusAudienceSelectionActivity activity) {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    /**
     * With no props set, the rows are the named contacts sorted Ann before Bob. The recent group
     * Team and the blocked Cat are left out, and selecting Ann leaves the title as it was.
     */
    @Test
    public void experimentOffShowsTheBaseContactsAndTitle() throws Exception {
        ChatJid bob = chat("2@s.whatsapp.net", "Bob");
        ChatJid ann = chat("1@s.whatsapp.net", "Ann");
        ServiceRegistry.get(RecentRecipientsStore.class).recent.add(chat("5-6@g.us", "Team"));
        ServiceRegistry.get(BlockListManager.class).blocked.add(chat("3@s.whatsapp.net", "Cat"));

        StatusAudienceSelectionActivity activity = open();

        assertEquals(List.of(ann, bob), List.of(activity.recipientView.rows.get(0).record.chatJid, activity.recipientView.rows.get(1).record.chatJid));
        assertEquals(2, activity.recipientView.rows.size());
        assertEquals("Share status with", title(activity));
        click(activity, 0);
        assertEquals(Set.of(ann), activity.selectedItems);
        assertEquals("Share status with", title(activity));
        assertTrue(Screens.texts(Screens.rootOf(activity)).contains("Ann"));
    }

    @Test
    public void experimentOnAddsPrivacyRecentAndCappedFrequentChatsLessTheLeftOut() throws Exception {
        prop("14991", true);
        prop("3763", true);
        prop("13560", 1);
        // Expected rows are the contact, shared (true in RecipientStore), recent, group (two
        // members) and often (9 messages). Left out are: roleOne with role 1, empty with no
        // members, blocked, locked, noLid, both broadcast jids, the unregistered 77 jid, chat 6
        // stored as false, and seldom (2 messages).
        ChatJid contact = chat("1@s.whatsapp.net", "Ann");
        ChatJid shared = chat("2@s.whatsapp.net", null);
        ChatJid recent = chat("5@s.whatsapp.net", null);
        ChatJid group = chat("7-1@g.us", "Team");
        members(group, 2);
        ChatJid roleOne = chat("7-2@g.us", "Left");
        members(roleOne, 2);
        ServiceRegistry.get(GroupStateStore.class).memberRoles.put((GroupJid) roleOne, 1);
        ChatJid empty = chat("7-3@g.us", "Empty");
        ChatJid blocked = chat("3@s.whatsapp.net", null);
        ServiceRegistry.get(BlockListManager.class).blocked.add(blocked);
        ChatJid locked = chat("4@s.whatsapp.net", null);
        ServiceRegistry.get(ChatSettingsStore.class).locked.add(locked);
        ChatJid noLid = chat("8@s.whatsapp.net", null);
        ServiceRegistry.get(ContactManager.class).getParticipant(noLid).lidValue = null;
        ChatJid broadcast = chat("9@broadcast", null);
        ChatJid status = chat("status@broadcast", null);
        for (ChatJid left : List.of(broadcast, status)) {
            ServiceRegistry.get(ContactManager.class).getParticipant(left).lidValue = new LidJid("9" + left.user);
        }
        ServiceRegistry.get(RecipientStore.class).recipients.put(shared, true);
        ServiceRegistry.get(RecipientStore.class).recipients.put(chat("6@s.whatsapp.net", null), false);
        ServiceRegistry.get(RecentRecipientsStore.class).recent.addAll(List.of(recent, group, roleOne, empty, blocked, locked, noLid, broadcast, status, (ChatJid) Jid.of("77@s.whatsapp.net"), shared, contact));
        ChatJid often = chat("10@s.whatsapp.net", null);
        ChatJid seldom = chat("11@s.whatsapp.net", null);
        ServiceRegistry.get(FrequentMessageStore.class).messageCounts.put(often, 9);
        ServiceRegistry.get(FrequentMessageStore.class).messageCounts.put(seldom, 2);

        StatusAudienceSelectionActivity activity = open();
        assertEquals(Set.of(contact, shared, recent, group, often), shown(activity));

        // With prop 3763 off and the rows reloaded, only the contact and the group remain.
        prop("3763", false);
        activity.loadRows();
        assertEquals(Set.of(contact, group), shown(activity));
    }

    /**
     * With prop 14992 at 2, Big (three members) starts in selectedRecipients and Small (two
     * members) does not.
     */
    @Test
    public void largeGroupsAreCollectedAndTheTitleCountsTheSelection() throws Exception {
        prop("14991", true);
        prop("14992", 2);
        ChatJid big = chat("7-1@g.us", "Big");
        members(big, 3);
        ChatJid small = chat("7-2@g.us", "Small");
        members(small, 2);
        ServiceRegistry.get(RecentRecipientsStore.class).recent.addAll(List.of(big, small));

        StatusAudienceSelectionActivity activity = open();

        assertEquals(Set.of(big), activity.selectedRecipients);
        assertEquals("Choose who sees your status", title(activity));
        click(activity, 0);
        click(activity, 1);
        // Selecting two rows changes the title to "2 selected". The search "big" then sets
        // searchActive, titles the list "Search results" and leaves the single row Big.
        assertEquals("2 selected", title(activity));
        activity.search("big");
        assertTrue(activity.searchActive);
        assertEquals("Search results", title(activity));
        assertEquals(List.of("Big"), List.of(activity.recipientView.rows.get(0).displayName));
        assertEquals(1, activity.recipientView.rows.size());
    }

    /**
     * The first open shows the banner and stores the "status_audience_group_nux_shown" flag.
     * Recreating the same controller shows it again and dismiss hides it. A brand-new activity
     * does not inflate the banner at all.
     */
    @Test
    public void theGroupBannerShowsOnceAndAgainAfterRecreation() {
        prop("14991", true);
        ActivityController<StatusAudienceSelectionActivity> controller = Robolectric.buildActivity(StatusAudienceSelectionActivity.class).setup();
        WDSBanner banner = (WDSBanner) controller.get().viewStubHolder.peekView();

        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("You can now share your status with groups too", banner.textView.getText().toString());
        assertEquals("Dismiss", banner.dismissButton.getContentDescription());
        assertTrue(ServiceRegistry.get(PrefsHolder.class).prefs.getBoolean("status_audience_group_nux_shown", false));

        controller.recreate();
        banner = (WDSBanner) controller.get().viewStubHolder.peekView();
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.dismissButton.performClick();
        assertEquals(View.GONE, banner.getVisibility());

        assertNull(Robolectric.buildActivity(StatusAudienceSelectionActivity.class).setup().get().viewStubHolder.peekView());
    }

    /**
     * With migration flagged, LID 99 is shown as its mapped phone jid. LID 98 has neither a record
     * nor a mapping, so it is absent.
     */
    @Test
    public void aMigratedLidChatIsMappedToItsPhoneJid() throws Exception {
        prop("14991", true);
        prop("3763", true);
        ChatJid phone = chat("12@s.whatsapp.net", null);
        LidJid lid = new LidJid("99");
        ServiceRegistry.get(ContactManager.class).participants.put(lid, new ParticipantRecord(lid));
        ServiceRegistry.get(JidMapStore.class).phoneJids.put(lid, (PhoneJid) phone);
        ServiceRegistry.get(RecentRecipientsStore.class).recent.addAll(List.of(lid, new LidJid("98")));
        ServiceRegistry.get(LidMigrationFlags.class).migrated = true;

        assertEquals(Set.of(phone), shown(open()));
    }

    @Test
    public void capsAndUninjectedFieldsAreEnforced() throws Exception {
        prop("14991", true);
        prop("3763", true);
        StatusAudienceSelectionActivity activity = open();
        ArrayList<Object> added = new ArrayList<>(List.of("present"));
        // With a limit of 2 and one entry already present, only one of the two chats is added.
        StatusAudienceSelectionActivity.addEligibleRecipients(activity, 2, added, List.of(chat("1@s.whatsapp.net", "A"), chat("2@s.whatsapp.net", "B")));
        assertEquals(2, added.size());

        // Nulling the store makes getFrequentRecipients throw
        // UninitializedPropertyAccessException, whose message names the field.
        activity.frequentMessageStore = null;
        UninitializedPropertyAccessException error = assertThrows(UninitializedPropertyAccessException.class, () -> StatusAudienceSelectionActivity.getFrequentRecipients(activity));
        assertTrue(error.getMessage().contains("frequentMessageStore"));
    }
}
