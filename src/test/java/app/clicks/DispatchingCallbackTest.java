/*
 * Robolectric tests that open screens through Screens, seed the services they read from
 * ServiceRegistry, and then push values into the screens' event targets through post(). After each
 * post they assert on views, dialogs, started intents, result intents, toasts and preferences.
 * post() and click() both run Screens.idle() afterwards, so work scheduled by an observer has run
 * before the next assertion. flag() writes to the "ab_props" preferences and has to run before the
 * screen that reads it is opened. started() takes intents off the activity's shadow one at a time.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanvedor.companiondevice.SetDeviceNameActivity;
import com.lanvedor.companiondevice.qrcode.DevicePairQrScannerActivity;
import com.lanvedor.companionmode.registration.RegisterAsCompanionLinkCodeActivity;
import com.lanvedor.consent.DateOfBirthCollectionFragment;
import com.lanvedor.consent.U13BanDialog;
import com.lanvedor.consent.common.ImpossibleAgeConfirmationDialog;
import com.lanvedor.contact.ui.picker.ContactPickerFragment;
import com.lanvedor.contact.ui.quickcontact.QuickContactActivity;
import com.lanvedor.conversationslist.ConversationsFragment;
import com.lanvedor.dobverification.WaConsentRepository;
import com.lanvedor.gallery.ui.GalleryFragmentBase;
import com.lanvedor.group.GroupChatInfoActivity;
import com.lanvedor.group.GroupParticipantsSearchFragment;
import com.lanvedor.group.GroupProfileEmojiEditor;
import com.lanvedor.home.ui.HomeActivity;
import com.lanvedor.jid.Jid;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.wds.components.profilephoto.WDSProfilePhoto;
import com.wewhatsapp.R;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shared.FunnelLogger;
import shared.ServiceRegistry;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DispatchingCallbackTest {
    /**
     * Shared jids: ANN is an individual chat and GROUP is a group chat. Later steps cast them to
     * ChatJid or PhoneUserJid to build chat items and results.
     */
    private static final Jid ANN = Jid.of("1@s.whatsapp.net");
    private static final Jid GROUP = Jid.of("9@g.us");

    /**
     * Delivers the value and then idles, so the observers and any work they queue have already
     * changed the screen when the caller's assertions run.
     */
    private static void post(PostTarget target, Object value) {
        target.post(value);
        Screens.idle();
    }

    /**
     * Stores true under the key's decimal text, so flag(2459) writes "2459" -> true. commit()
     * writes synchronously, so a screen opened on the next line already sees the flag.
     */
    private static void flag(int key) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ab_props", 0).edit().putBoolean(String.valueOf(key), true).commit();
    }

    /**
     * getNextStartedActivity() consumes the intent it returns and gives null once no intents are
     * left. The pairing and picker checks rely on that null to prove nothing was started.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The button argument is an android.content.DialogInterface constant: -1 is BUTTON_POSITIVE
     * and -3 is BUTTON_NEUTRAL. The dialog must be an androidx AlertDialog and must already be
     * showing, or getButton has nothing to return.
     */
    private static void click(DialogFragment dialog, int button) {
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        Screens.idle();
    }

    /**
     * Class.cast checks the screen Screens.open returns and throws ClassCastException if it is not
     * the requested type.
     */
    private static <T> T open(Class<T> screen) throws Exception {
        return screen.cast(Screens.open(screen));
    }

    @Test
    public void pairingFinishesAndGoesOnToNamingTheDevice() throws Exception {
        // Sets the flag before opening, so the activity is created with it turned on.
        flag(2459);
        DevicePairQrScannerActivity activity = open(DevicePairQrScannerActivity.class);
        // The pairing code is seeded so the test can show that the "paired" event on events[0]
        // clears it.
        activity.deviceNameFlow.state.code = "ref";
        post(activity.events[0], "paired");
        assertFalse(activity.perfTracker.isRunning());
        assertNull(activity.deviceNameFlow.state.code);
        assertEquals(SetDeviceNameActivity.class.getName(), started(activity).getComponent().getClassName());

        // A fresh activity shows the other path: events[3] only hides it, and a later events[1]
        // finishes it without starting any activity.
        DevicePairQrScannerActivity other = open(DevicePairQrScannerActivity.class);
        post(other.events[3], true);
        assertTrue(other.lifecycle.hidden && !other.isFinishing());
        post(other.events[1], true);
        assertTrue(other.isFinishing());
        assertNull(started(other));
    }

    @Test
    public void linkingShowsItsSpeedBumpProgressAndNotices() throws Exception {
        DevicePairQrScannerActivity activity = open(DevicePairQrScannerActivity.class);
        // events[5] followed by events[6] opens the dialog tagged "wifi_speed_bump_dialog".
        // Pressing its positive button 800 ms later still leaves speedBumpMillis at 0.
        post(activity.events[5], null);
        post(activity.events[6], null);
        SystemClock.sleep(800);
        click((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("wifi_speed_bump_dialog"), -1);
        assertEquals(0, activity.speedBumpMillis);

        // On the second run, 1500 ms pass between events[5] and events[8], and speedBumpMillis
        // records at least that gap. After it is reset to -1, another events[8] without a new
        // events[5] leaves it at -1.
        post(activity.events[5], null);
        SystemClock.sleep(1500);
        post(activity.events[8], true);
        assertTrue(activity.speedBumpMillis >= 1500);
        activity.speedBumpMillis = -1;
        post(activity.events[8], true);
        assertEquals(-1, activity.speedBumpMillis);

        // events[11] shows a progress dialog. events[4] with 4 dismisses it and opens a notice
        // quoting that limit, read from the newest dialog's decor view.
        post(activity.events[11], true);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        post(activity.events[4], 4);
        assertFalse(progress.isShowing());
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("You can link up to 4 devices."));
        // The percentage is formatted into the status view, so 40 becomes "Linking device… 40%".
        post(activity.events[7], 40);
        assertEquals("Linking device… 40%", text(activity.statusView));
        post(activity.events[9], null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ReachoutTimelockInfoBottomSheet").isAdded());
        // A map with a "name" entry replaces the status text with that name.
        post(activity.events[10], Collections.singletonMap("name", "Laptop"));
        assertEquals("Laptop", text(activity.statusView));
        // The pair's two strings appear as text in the newest dialog.
        post(activity.events[12], new ValuePair("Couldn't link", "Try again"));
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("Couldn't link", "Try again")));
        post(activity.events[2], null);
        assertTrue(activity.isFinishing());

        // For the link-code screen, a rate-limited event clears the stored code and hands back a
        // result intent with extra_rate_limited set.
        RegisterAsCompanionLinkCodeActivity linkCode = open(RegisterAsCompanionLinkCodeActivity.class);
        linkCode.getLinkCodeFlow().state.code = "ABCD";
        post(linkCode.rateLimited, true);
        assertNull(linkCode.getLinkCodeFlow().state.code);
        assertTrue(shadowOf(linkCode).getResultIntent().getBooleanExtra("extra_rate_limited", false));
    }

    @Test
    public void ageDialogsSkipTheBanOrSettleTheAge() {
        // The dialog reads its state from the shared consent repository: a birth date in 2015 and
        // ban state 2.
        WaConsentRepository repository = ServiceRegistry.get(WaConsentRepository.class);
        SharedPreferences prefs = repository.storage.prefs.getValue();
        prefs.edit().putString("dob", "2015-01-01").commit();
        repository.config.banState.set(2);
        U13BanDialog ban = Screens.show(new U13BanDialog());
        // With the step forced to 3, the positive button leaves only the skip marker in the
        // preferences (the "dob" entry is gone), resets banState to 0, emits exactly one
        // BanSkippedEvent, records step 3 in the progress tracker and logs the "next select"
        // funnel event.
        ban.viewModelLazy.getValue().currentStep = 3;
        click(ban, -1);
        assertEquals(Collections.singletonMap("has_skipped_u13_12h_ban_once", true), prefs.getAll());
        assertEquals(0, repository.config.banState.get());
        assertEquals(Collections.singletonList(BanSkippedEvent.INSTANCE), repository.events.flow.getReplayCache());
        assertEquals(Collections.singletonList(3), ban.viewModelLazy.getValue().progressTracker);
        assertTrue(ServiceRegistry.get(FunnelLogger.class).events.contains("age_collection_under13_error_dialog age_collection_u13_ban_dialog_next select"));

        // The impossible-age dialog takes its age from the "age" argument (121 here) and is shown
        // in the date-of-birth screen's child fragment manager. The assertSame confirms that it
        // uses that screen's view model rather than its own.
        Bundle arguments = new Bundle();
        arguments.putInt("age", 121);
        DateOfBirthCollectionFragment screen = Screens.show(new DateOfBirthCollectionFragment());
        ImpossibleAgeConfirmationDialog useAge = new ImpossibleAgeConfirmationDialog();
        useAge.setArguments(arguments);
        useAge.show(screen.getChildFragmentManager(), null);
        Screens.idle();
        AgeCollectionState state = useAge.viewModelLazy.getValue().state;
        assertSame(screen.getViewModel(), useAge.viewModelLazy.getValue());
        // The neutral button (-3) accepts the argument's age, and 121 appears in both the dialog's
        // state and the screen's.
        click(useAge, -3);
        assertEquals(121, state.age);
        assertEquals(121, screen.getViewModel().getState().age);
        // This dialog has no arguments. The birth date it confirms comes from the state's
        // birthDate value, whose 1903, 2 and 1 come out as "1903-02-01".
        ImpossibleAgeConfirmationDialog confirm = new ImpossibleAgeConfirmationDialog();
        confirm.show(screen.getChildFragmentManager(), null);
        Screens.idle();
        state.birthDate.setValue(new AgeState("", 7, "error", "hint", 0, 1903, 2, 1, true, true, false, false, false));
        // The positive button stores the formatted date and age 121, clears dialogAge, marks the
        // age confirmed and hides the age dialog.
        click(confirm, -1);
        AgeState confirmed = (AgeState) screen.getViewModel().getState();
        assertEquals("1903-02-01", confirmed.birthDate);
        assertTrue(confirmed.age == 121 && confirmed.dialogAge == null && confirmed.ageConfirmed && !confirmed.showAgeDialog);
    }

    @Test
    public void thePickerFollowsItsContactsCountSelectionAndShares() {
        // The picker is shown with two chats. "Bo" is added afterwards, yet after events[17] the
        // adapter still counts 2.
        List<ChatItem> chats = ServiceRegistry.get(ChatList.class).chats;
        chats.add(new ChatItem((ChatJid) ANN, null, "Ann"));
        chats.add(new ChatItem((ChatJid) GROUP, null, "Team"));
        ContactPickerFragment picker = Screens.show(new ContactPickerFragment());
        chats.add(new ChatItem((ChatJid) Jid.of("2@s.whatsapp.net"), null, "Bo"));
        post(picker.events[17], true);
        assertEquals(2, picker.adapter.getCount());
        // The selection count reaches countView only in multi-select mode. Before the flag is set,
        // the same value 2 leaves it blank.
        post(picker.events[19], 2);
        assertEquals("", text(picker.countView));
        picker.multiSelectMode = true;
        post(picker.events[19], 2);
        assertEquals("2", text(picker.countView));
        // Selecting a list holding only ANN checks row 0 and leaves the group row unchecked.
        post(picker.events[20], Collections.singletonList(ANN));
        assertTrue(picker.listView.isItemChecked(0) && !picker.listView.isItemChecked(1));
        post(picker.events[21], true);
        assertTrue(picker.selectionMode);
        // A group result starts nothing, and started() returns null. An individual result starts a
        // chat carrying the raw jid.
        post(picker.events[22], new JidResult(GROUP));
        assertNull(started(picker.requireActivity()));
        post(picker.events[22], new JidResult(ANN));
        assertEquals("1@s.whatsapp.net", started(picker.requireActivity()).getStringExtra("jid"));

        // A share action is ignored until shareActionMode is on. With source "status" it returns
        // "STATUS" as share_target and finishes the host activity.
        post(picker.events[18], new ShareAction(5));
        assertFalse(picker.requireActivity().isFinishing());
        picker.shareActionMode = true;
        picker.shareSource = "status";
        post(picker.events[18], new ShareAction(5));
        assertEquals("STATUS", shadowOf(picker.requireActivity()).getResultIntent().getStringExtra("share_target"));
        assertTrue(picker.requireActivity().isFinishing());
    }

    @Test
    public void theQuickContactShowsStatusAndOpensProfileChatAndCallLink() throws Exception {
        Jid contact = Jid.of("0@s.whatsapp.net");
        QuickContactActivity card = open(QuickContactActivity.class);
        WDSProfilePhoto photo = (WDSProfilePhoto) card.avatarView;
        // StatusInfo(1, 2, 0) gives an unseen ring and a content description counting 2 updates.
        // StatusInfo(0, 3, 0) turns the indicator off.
        post(card.events[23], new StatusInfo(1, 2, 0));
        assertEquals(StatusIndicator.UNSEEN, photo.profileStatus.indicator);
        assertEquals("0 has 2 new status updates", photo.getContentDescription());
        post(card.events[23], new StatusInfo(0, 3, 0));
        assertFalse(photo.statusIndicatorEnabled);

        // For a blocked contact, the started intent carries show_call_actions=false. The default
        // of true in the read would otherwise make the assertion fail.
        ServiceRegistry.get(BlockList.class).blocked.add((ChatJid) contact);
        post(card.events[24], new JidResult(contact));
        assertFalse(started(card).getBooleanExtra("show_call_actions", true));
        // With the contact's chat locked and the chat-lock flag on, the chat intent carries both
        // extras. Only their sum, 40, is checked.
        ServiceRegistry.get(ChatSettingsStore.class).locked.add(contact);
        flag(ChatLockUtils.CHAT_LOCK_FLAG);
        post(card.events[25], new JidResult(contact));
        Intent chat = started(card);
        assertEquals(31 + 9, chat.getIntExtra("origin", 0) + chat.getIntExtra("chatlockEntryPoint", 0));

        // A call-link state with code 0 and no link shows the busy dialog. Code 1 with a link
        // writes the link into the row's description.
        post(card.events[26], new CallLinkState(0, null));
        assertTrue(card.busyDialog.isShowing());
        post(card.events[26], new CallLinkState(1, "https://call.example/abc"));
        assertEquals("https://call.example/abc", text(card.callLinkRow.descriptionView));
    }

    @Test
    public void theHomeAndItsChatsList() throws Exception {
        // The chat is keyed by a lid jid but also holds ANN as its phone jid. The OPEN change at
        // the end shows which one the started intent carries.
        ChatJid lid = (ChatJid) Jid.of("77@lid");
        ChatItem chat = new ChatItem(lid, (PhoneUserJid) ANN, "Ann");
        ServiceRegistry.get(ChatList.class).chats.add(chat);
        HomeActivity home = open(HomeActivity.class);
        // The held task must run on events[27] and then be dropped, so the title changes and
        // taskHolder.task becomes null.
        home.taskHolder.task = () -> home.setTitle("released");
        post(home.events[27], true);
        assertEquals("released", home.getTitle());
        assertNull(home.taskHolder.task);
        // events[35] true shows the busy dialog. After a false/true toggle, events[28] releases it
        // and the field becomes null.
        post(home.events[35], true);
        assertTrue(home.busyDialog.isShowing());
        post(home.events[35], false);
        post(home.events[35], true);
        post(home.events[28], true);
        assertNull(home.busyDialog);
        post(home.events[49], "Backup restored");
        assertEquals("Backup restored", ShadowToast.getTextOfLatestToast());
        // Opening ANN's chat from home passes chatlockEntryPoint 4.
        post(home.events[36], new JidResult(ANN));
        assertEquals(4, started(home).getIntExtra("chatlockEntryPoint", 0));

        // The conversations list is the fragment in R.id.home_content. Its first row's tag holds
        // the badge holder whose TextView is checked.
        ConversationsFragment chats = (ConversationsFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_content);
        View row = chats.listView.getChildAt(0);
        TextView badge = ((BadgeUpdater) ((ChatRowHolder) row.getTag()).badgeHolder).badgeView;
        // A status map keyed by the lid jid sets that row's badge to "5".
        post(chats.events[29], Collections.singletonMap(lid, new StatusInfo(1, 5, 0)));
        assertEquals("5", text(badge));
        // A STATUS change carrying new info redraws the badge as "3". One with no info, the row
        // view and true hides the badge.
        post(chats.events[30], new ChatChange(ChatChangeKind.STATUS, chat, new StatusInfo(1, 1, 0), 2, null, false));
        assertEquals("3", text(badge));
        post(chats.events[30], new ChatChange(ChatChangeKind.STATUS, chat, null, 0, row, true));
        assertEquals(View.GONE, badge.getVisibility());
        // An OPEN change starts the conversation with the lid's raw string, not ANN's phone jid.
        post(chats.events[30], new ChatChange(ChatChangeKind.OPEN, chat, null, 0, null, false));
        assertEquals("77@lid", started(home).getStringExtra("jid"));
    }

    @Test
    public void theGalleryAppendsItemsAndLoadsSectionsForEachCursor() throws Exception {
        // A row named "photo.jpg" is inserted into the media store before query is set to "photo".
        GalleryFragmentBase gallery = Screens.show(new GalleryFragmentBase());
        ContentValues values = new ContentValues();
        values.put("_display_name", "photo.jpg");
        gallery.requireContext().getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        gallery.query = "photo";
        // The first number decides append or replace: [a, b] appended, then replaced by [c], then
        // d appended, gives [c, d].
        post(gallery.content, new ItemsUpdate(1, Arrays.asList("a", "b")));
        post(gallery.content, new ItemsUpdate(0, Arrays.asList("c")));
        post(gallery.content, new ItemsUpdate(1, Arrays.asList("d")));
        assertEquals(Arrays.asList("c", "d"), gallery.items);

        // Appending a one-row cursor puts its name at adapter position 2, after c and d.
        MatrixCursor first = new MatrixCursor(new String[] {"_display_name"});
        first.addRow(new Object[] {"IMG_1.jpg"});
        post(gallery.content, new CursorUpdate(1, first));
        assertEquals("IMG_1.jpg", gallery.adapter.getItem(2));
        // Replacing with an empty cursor closes the earlier cursor and shows the empty view.
        post(gallery.content, new CursorUpdate(0, new MatrixCursor(new String[0])));
        assertTrue(first.isClosed());
        assertEquals(View.VISIBLE, gallery.emptyView.getVisibility());
        // sectionsJob finishes off the main thread, so the loop polls until it completes and then
        // idles to deliver the result. The loop has no timeout.
        while (!gallery.viewModel.sectionsJob.isCompleted()) {
            Thread.sleep(10);
        }
        Screens.idle();
        // The section header is the current month and year, the period of the row inserted above.
        assertEquals(new SimpleDateFormat("MMMM yyyy").format(new Date()), text(gallery.sectionsView));
    }

    /**
     * Builds participants with jids "0@…" to "count-1@…". Returns List<Object> so it can be posted
     * or put into raw-typed maps.
     */
    private static List<Object> members(int count) {
        List<Object> members = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            members.add(new ParticipantRecord((ChatJid) Jid.of(i + "@s.whatsapp.net")));
        }
        return members;
    }

    @Test
    public void theGroupInfoShowsItsRowsMembersAndSheets() throws Exception {
        GroupChatInfoActivity info = open(GroupChatInfoActivity.class);
        // Child 1 of the layout is the progress view.
        View progress = info.layout.getChildAt(1);
        // An ephemeral state with true shows the progress view and the "On" description.
        // events[32] hides the progress view again.
        post(info.events[41], new EphemeralState(Collections.emptyList(), true));
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("On", text(((IconRow) info.findViewById(R.id.ephemeral_msg_view)).descriptionView));
        post(info.events[32], null);
        assertEquals(View.GONE, progress.getVisibility());

        // Two members show "2". An empty list hides the members view.
        post(info.events[33], members(2));
        assertEquals("2", text(info.countView));
        post(info.events[33], Collections.emptyList());
        assertEquals(View.GONE, info.membersView.getVisibility());
        post(info.events[34], new DescriptionPayload("Hikes"));
        assertEquals("Hikes", text(((IconRow) info.descriptionRowHolder.getView()).descriptionView));
        // events[40] with 3 switches the favourite row to its remove title.
        post(info.events[40], 3);
        assertEquals("Remove from favourites", text(info.favRow.titleView));
        post(info.events[42], 5);
        assertEquals("5 participants", text(info.countTextView));
        // One pending request stored for this group hides the invite row and shows "1 asking to
        // join".
        ServiceRegistry.get(GroupStore.class).pending.put(info.groupId, (List) members(1));
        post(info.events[44], 1);
        assertEquals(View.GONE, info.inviteRow.getVisibility());
        assertEquals("1 asking to join", text(info.pendingView));
        post(info.events[38], new JidResult(ANN));
        assertEquals(3, started(info).getIntExtra("args_conversation_screen_entry_point", 0));

        // With no members and a parent community link, a SUSPENDED status opens the "InfoSheet"
        // fragment with the suspension text naming the parent.
        ServiceRegistry.get(GroupStore.class).members.put(info.groupId, Collections.emptyList());
        ServiceRegistry.get(GroupStore.class).links.put(info.groupId, new GroupId("parent"));
        post(info.events[45], GroupStatus.SUSPENDED);
        assertTrue(Screens.texts(Screens.rootOf(info.getSupportFragmentManager().findFragmentByTag("InfoSheet"))).contains("This group is suspended. Its community group parent is still open."));
    }

    @Test
    public void aGroupsExpiryCountShadowsAndVisibilityFollowItsState() throws Exception {
        flag(3181);
        GroupChatInfoActivity info = open(GroupChatInfoActivity.class);
        ChatSettingsStore settings = ServiceRegistry.get(ChatSettingsStore.class);
        IconRow expiring = info.findViewById(R.id.expiring_groups_view);
        // The expiry is in seconds: 90 is shown as the long date of new Date(90000) milliseconds.
        settings.expirations.put(info.groupId, 90L);
        post(info.events[41], new EphemeralState(Collections.emptyList(), false));
        assertEquals(DateFormat.getDateInstance(DateFormat.LONG).format(new Date(90000)), text(expiring.descriptionView));
        assertEquals(View.GONE, info.bottomShadow.getVisibility());
        // Clicking the row clears the expiry, and the description reads "Never expires".
        expiring.performClick();
        assertEquals("Never expires", text(expiring.descriptionView));
        // The expiry is set 60 s ahead and then replaced with -1. Advancing the main looper 61 s
        // lets the scheduled expiry run; it finds -1, keeps "Never expires" and does not finish
        // the activity.
        settings.expirations.put(info.groupId, System.currentTimeMillis() / 1000 + 60);
        post(info.events[41], new EphemeralState(Collections.emptyList(), false));
        settings.expirations.put(info.groupId, -1L);
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("Never expires", text(expiring.descriptionView));
        assertFalse(info.isFinishing());

        // With 20 stored members and the group muted, 19 in the state gives "19 of 20 members" and
        // a visible shadow.
        ServiceRegistry.get(GroupStore.class).members.put(info.groupId, (List) members(20));
        settings.muted.add(info.groupJid);
        post(info.events[41], new EphemeralState(members(19), false));
        assertEquals("19 of 20 members", text(info.countText));
        assertEquals(View.VISIBLE, info.bottomShadow.getVisibility());
        settings.locked.add(info.groupId);
        post(info.events[41], new EphemeralState(members(18), false));
        // GONE is 8, VISIBLE 0 and INVISIBLE 4. The bitwise AND equals 8 only when both views are
        // GONE, since 8 & 0 and 8 & 4 are 0.
        assertEquals(View.GONE, info.countText.getVisibility() & info.bottomShadow.getVisibility());

        // The "me" preference makes the participant with jid 5 the current user. The visibility
        // row is hidden for a plain member.
        RuntimeEnvironment.getApplication().getSharedPreferences("me", 0).edit().putString("jid", "5@s.whatsapp.net").commit();
        ParticipantRecord self = new ParticipantRecord((ChatJid) Jid.of("5@s.whatsapp.net"));
        ServiceRegistry.get(GroupStore.class).members.put(info.groupId, Arrays.asList(self, new ParticipantRecord((ChatJid) ANN)));
        GroupChatInfoActivity member = open(GroupChatInfoActivity.class);
        post(member.events[41], new EphemeralState(members(2), false));
        assertEquals(View.GONE, member.findViewById(R.id.group_visibility_view).getVisibility());
        // Flipping isAdmin on the same record before opening a new activity shows the row.
        // Clicking its first child marks the group hidden.
        self.isAdmin = true;
        GroupChatInfoActivity admin = open(GroupChatInfoActivity.class);
        post(admin.events[41], new EphemeralState(members(2), false));
        ((ViewGroup) admin.findViewById(R.id.group_visibility_view)).getChildAt(0).performClick();
        assertTrue(settings.hidden.contains(admin.groupId));
    }

    @Test
    public void participantsAreFilteredAndEmptyForHiddenGroups() throws Exception {
        GroupChatInfoActivity info = open(GroupChatInfoActivity.class);
        ParticipantFilterAdapter adapter = info.participantAdapter;
        // Members have jids 0 to 11. Query "1" matches 1, 10 and 11, so 3 rows remain.
        List<Object> members = members(12);
        post(info.events[43], members);
        assertEquals(12, adapter.getCount());
        adapter.query = "1";
        post(info.events[46], members);
        assertEquals(3, adapter.getCount());
        // The role map is keyed by member 1's jid, which is the first filtered row, so that row
        // reads "1 · admin".
        post(info.events[39], Collections.singletonMap(((ParticipantRecord) members.get(1)).jid, "admin"));
        assertEquals("1 · admin", text(adapter.getView(0, null, info.participantsList)));
        // Once the group is hidden, the full list loads as zero rows even with the query cleared.
        ServiceRegistry.get(ChatSettingsStore.class).hidden.add(info.groupId);
        adapter.query = null;
        post(info.events[43], members);
        assertEquals(0, adapter.getCount());

        // Posted item states land in the search adapter's map under the same key.
        GroupParticipantsSearchFragment search = Screens.show(info, new GroupParticipantsSearchFragment());
        post(search.itemStates, Collections.singletonMap("x", "y"));
        assertEquals("y", search.adapter.itemStates.get("x"));

        GroupProfileEmojiEditor editor = open(GroupProfileEmojiEditor.class);
        // Result kind 0 with a drawable renders a 480-pixel-wide bitmap. Kind 1 with no drawable
        // shows the failure toast.
        post(editor.emojiResults, new EmojiResult(0, new ColorDrawable(0xFFFF0000)));
        assertEquals(480, editor.bitmap.getWidth());
        post(editor.emojiResults, new EmojiResult(1, null));
        assertEquals("Couldn't make a photo from this emoji", ShadowToast.getTextOfLatestToast());
    }
}
