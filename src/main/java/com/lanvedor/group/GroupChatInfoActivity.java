/*
 * Builds the group info screen in code as a vertical LinearLayout, using add() to append each row
 * in order with its starting visibility. The group comes from the "gid" intent extra, and the
 * participant record is marked as admin through the inherited groupAccess. A loading LiveData
 * shows or hides the progress bar. Numbered event targets are bound as the last step of onCreate.
 * reloadParticipants posts the stored members to event 43. The count and pending-invite labels are
 * refreshed by the static helpers, and updateCount must run before reloadParticipants for the
 * header to show a current count.
 */
package com.lanvedor.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.clicks.ChatSettingsStore;
import app.clicks.DispatchingCallback;
import app.clicks.EphemeralTimer;
import app.clicks.GhostLoader;
import app.clicks.GroupId;
import app.clicks.GroupInfoBase;
import app.clicks.GroupManager;
import app.clicks.GroupMembersInfo;
import app.clicks.GroupStore;
import app.clicks.IconRow;
import app.clicks.IntentFactory;
import app.clicks.LocaleHelper;
import app.clicks.MembersAdapter;
import app.clicks.MuteState;
import app.clicks.ParticipantFilterAdapter;
import app.clicks.ParticipantRecord;
import app.clicks.PostTarget;
import app.clicks.ServiceLocator;
import app.clicks.SheetFactory;
import app.clicks.SizeFormatter;
import app.clicks.SizeHolder;
import app.clicks.ViewStubHolder;

import com.lanvedor.ListItemWithLeftIcon;
import com.lanvedor.chatinfo.EphemeralMessagesInfoView;
import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.Jid;
import com.lanvedor.util.Log;
import com.wewhatsapp.R;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import shared.ServiceRegistry;

import dagger.Lazy;

/**
 * The info screen of the group whose jid the opening intent holds in its "gid" extra. Each of its
 * events is observed with the DispatchingCallback kind of its index.
 */
public class GroupChatInfoActivity extends GroupInfoBase {
    public final GroupManager groupManager = new GroupManager();
    public final MuteState muteState = new MuteState();
    public final MembersAdapter membersAdapter = new MembersAdapter();
    public final ParticipantFilterAdapter participantAdapter = new ParticipantFilterAdapter(this);
    public final LocaleHelper localeHelper = new LocaleHelper();
    public final IntentFactory chatIntentFactory = ServiceRegistry.get(IntentFactory.class);
    /**
     * Copies the base class's timeCache into this field; superclass construction finishes before
     * these field initializers run.
     */
    public final ChatSettingsStore chatSettings = this.timeCache;
    /**
     * Each get() looks GroupMembersInfo up in the registry again at that moment.
     */
    public final Provider<Object> membersProvider = () -> ServiceRegistry.get(GroupMembersInfo.class);
    /**
     * GroupStore is resolved through the locator only on first use.
     */
    public final Lazy<GroupStore> linkStoreKey = ServiceLocator.lazy(GroupStore.class);
    public final SheetFactory sheetFactory = new SheetFactory();
    public final GhostLoader ghostLoader = new GhostLoader();
    public final EphemeralTimer ephemeralTimer = new EphemeralTimer(this);
    public final SizeHolder sizeHolder = new SizeHolder();
    /**
     * Holds 47 slots; onCreate fills 32 to 46 except 35, 36 and 37, and the others stay null.
     */
    public final PostTarget[] events = new PostTarget[47];
    public GroupId groupId;
    public GroupJid groupJid;
    public ParticipantRecord participant;
    public LinearLayout layout;
    public ViewStubHolder descriptionRowHolder;
    public ListItemWithLeftIcon favRow;
    public ListView participantsList;
    public TextView participantsHeader;
    public View membersView;
    public TextView countView;
    public TextView countText;
    public TextView countTextView;
    public View bottomShadow;
    public View divider;
    public View inviteRow;
    public TextView pendingView;
    public View banner;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String gid = getIntent().getStringExtra("gid");
        // Without the extra, the group id falls back to user "0"; otherwise only the user part of
        // the parsed jid is kept.
        this.groupId = new GroupId(gid != null ? Jid.of(gid).user : "0");
        // Both fields point to the same object.
        this.groupJid = this.groupId;
        this.participant = new ParticipantRecord(this.groupId);
        // Read once at creation, so a later admin change is not reflected in this record.
        this.participant.isAdmin = this.groupAccess.isSelfAdmin(this.groupId);
        this.layout = new LinearLayout(this);
        this.layout.setOrientation(LinearLayout.VERTICAL);
        // Starts hidden; nothing in this class shows it.
        this.banner = add(text(R.string.group_suspended_banner), View.GONE);
        // Starts visible until the loading LiveData reports something other than true.
        View progress = add(new ProgressBar(this), View.VISIBLE);
        this.descriptionRowHolder = new ViewStubHolder(add(new ListItemWithLeftIcon(this, null), View.VISIBLE));
        this.favRow = add(new ListItemWithLeftIcon(this, null), View.GONE);
        add(new EphemeralMessagesInfoView(this, null), View.VISIBLE).setId(R.id.ephemeral_msg_view);
        add(new IconRow(this), View.GONE).setId(R.id.expiring_groups_view);
        // Stays uninflated and hidden until something inflates it.
        ViewStub visibilityRow = add(new ViewStub(this, R.layout.group_visibility_row), View.GONE);
        visibilityRow.setId(R.id.group_visibility_view);
        // Giving the inflated view the same id as the stub means lookups by group_visibility_view
        // still work after inflation.
        visibilityRow.setInflatedId(R.id.group_visibility_view);
        this.inviteRow = add(text(R.string.invite_via_link), View.VISIBLE);
        // A 0 id leaves the text empty until updateInviteViews fills it.
        this.pendingView = add(text(0), View.GONE);
        LinearLayout members = new LinearLayout(this);
        members.setOrientation(LinearLayout.VERTICAL);
        this.countView = text(0);
        members.addView(this.countView);
        ListView membersList = new ListView(this);
        membersList.setAdapter(this.membersAdapter);
        members.addView(membersList);
        // The count label and member list are nested in their own vertical layout, which is hidden
        // as one block.
        this.membersView = add(members, View.GONE);
        this.countText = add(text(0), View.GONE);
        this.countTextView = add(text(0), View.VISIBLE);
        this.participantsHeader = add(text(0), View.VISIBLE);
        this.participantsList = add(new ListView(this), View.VISIBLE);
        this.bottomShadow = add(shadow(), View.VISIBLE);
        this.divider = add(shadow(), View.VISIBLE);
        // Only this third shadow gets an id; the other two are reached through their fields.
        add(shadow(), View.VISIBLE).setId(R.id.list_bottom_shadow);
        setContentView(this.layout);
        // The observer is tied to the activity's lifecycle; a null or false value hides the
        // progress bar, and only TRUE shows it.
        this.muteState.loadingLiveData.observe(this, loading -> progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        // Kinds 32 to 34 and 38 to 46 get targets, twelve in all; 35 to 37 are skipped.
        for (int kind = 32; kind < this.events.length; kind++) {
            if (kind < 35 || kind > 37) {
                this.events[kind] = new PostTarget();
                // Only kind 46 is bound with the participant adapter as its argument; every other
                // kind gets the activity.
                DispatchingCallback.bindWithArg(this, this.events[kind], kind == 46 ? this.participantAdapter : this, kind);
            }
        }
    }

    private TextView text(int stringId) {
        TextView text = new TextView(this);
        // 0 means no text, since 0 is never a valid resource id.
        if (stringId != 0) {
            text.setText(stringId);
        }
        return text;
    }

    private View shadow() {
        View shadow = new View(this);
        // The ARGB value is black at an alpha of 0x22, about 13 percent.
        shadow.setBackgroundColor(0x22000000);
        // The minimum height is in pixels, not dp.
        shadow.setMinimumHeight(6);
        return shadow;
    }

    /**
     * Visibility is set before the view is appended, and the call order of add sets the on-screen
     * order from top to bottom.
     */
    private <T extends View> T add(T view, int visibility) {
        view.setVisibility(visibility);
        this.layout.addView(view);
        return view;
    }

    public void refreshMenu() {
        // Makes the system rebuild the options menu on its next pass.
        invalidateOptionsMenu();
    }

    public SizeHolder getSizeHolder() {
        return this.sizeHolder;
    }

    /**
     * Posts the group's participants from the store again and shows their count in the header.
     */
    public void reloadParticipants(String reason) {
        Log.i("GroupChatInfoActivity/reloadParticipants " + reason);
        // Reads the members on the calling thread, straight from the inherited groupAccess.
        List<ParticipantRecord> members = this.groupAccess.getMember(this.groupId);
        // A null result is turned into an empty list, so event 43 always receives a list.
        this.events[43].post(members == null ? Collections.emptyList() : members);
        // Shows sizeHolder.size as last set by updateCount; it is not worked out from the members
        // just posted.
        this.participantsHeader.setText(getString(R.string.participants_header, this.sizeHolder.size));
    }

    public static void updateCount(GroupChatInfoActivity activity, int count) {
        // Stores the formatted count for the next reloadParticipants to show in the header.
        activity.sizeHolder.size = SizeFormatter.format(count);
    }

    public static void updateInviteViews(GroupChatInfoActivity activity) {
        // The pending count comes from ghostLoader; with 0 the label hides, and with 3 it shows
        // the pending_participants text with that count.
        int count = activity.ghostLoader.pending.size();
        activity.pendingView.setText(activity.getString(R.string.pending_participants, count));
        activity.pendingView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
