package com.lanvedor.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.clicks.ChatSettingsStore;
import app.clicks.DispatchingCallback;
import app.clicks.EphemeralTimer;
import app.clicks.GhostLoader;
import app.clicks.GroupActivityBase;
import app.clicks.GroupId;
import app.clicks.GroupManager;
import app.clicks.GroupMembersInfo;
import app.clicks.GroupStore;
import app.clicks.IntentFactory;
import app.clicks.Lazy;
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
import com.lanvedor.util.Log;
import com.wewhatsapp.R;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import shared.ServiceRegistry;

/**
 * A group's info: its description, settings rows, members and participants. The group's id is the
 * "gid" extra.
 */
public class GroupChatInfoActivity extends GroupActivityBase {
    public final GroupManager groupManager = new GroupManager();
    public final MuteState muteState = new MuteState();
    public final MembersAdapter membersAdapter = new MembersAdapter();
    public final ParticipantFilterAdapter participantAdapter = new ParticipantFilterAdapter(this);
    public final LocaleHelper localeHelper = ServiceRegistry.get(LocaleHelper.class);
    public final IntentFactory chatIntentFactory = ServiceRegistry.get(IntentFactory.class);
    public final ChatSettingsStore chatSettings = ServiceRegistry.get(ChatSettingsStore.class);
    public final Provider<Object> membersProvider = () -> ServiceRegistry.get(GroupMembersInfo.class);
    public final Lazy<GroupStore> linkStoreKey = ServiceLocator.lazy(GroupStore.class);
    public final SheetFactory sheetFactory = new SheetFactory();
    public final GhostLoader ghostLoader = new GhostLoader();
    public final EphemeralTimer ephemeralTimer = new EphemeralTimer(this);
    public final SizeHolder sizeHolder = new SizeHolder();
    /**
     * The screen's events; each is observed with the DispatchingCallback kind of its index.
     */
    public final PostTarget[] events = new PostTarget[47];
    public GroupId groupId;
    public ParticipantRecord participant;
    public ViewStubHolder descriptionRowHolder;
    public ListItemWithLeftIcon favRow;
    public ListView participantsList;
    public View participantsHeader;
    public View emptyView;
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
        this.groupId = new GroupId(gid != null ? gid : "0");
        this.participant = new ParticipantRecord(this.groupId);
        setContentView(LayoutInflater.from(this).inflate(R.layout.group_chat_info, null));
        this.descriptionRowHolder = new ViewStubHolder(findViewById(R.id.description_row));
        this.favRow = findViewById(R.id.fav_row);
        this.participantsList = findViewById(R.id.participants_list);
        this.participantsHeader = findViewById(R.id.participants_header);
        this.emptyView = findViewById(R.id.members_section);
        this.countView = findViewById(R.id.members_count);
        this.countText = findViewById(R.id.count_text);
        this.countTextView = findViewById(R.id.participants_count);
        this.bottomShadow = findViewById(R.id.bottom_shadow);
        this.divider = findViewById(R.id.divider);
        this.inviteRow = findViewById(R.id.invite_row);
        this.pendingView = findViewById(R.id.pending_view);
        this.banner = findViewById(R.id.banner);
        ((ListView) findViewById(R.id.members_list)).setAdapter(this.membersAdapter);
        View progress = findViewById(R.id.group_info_progress);
        this.muteState.loadingLiveData.observe(this, loading -> progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        for (int kind = 32; kind < this.events.length; kind++) {
            if (kind < 35 || kind > 37) {
                this.events[kind] = new PostTarget();
                DispatchingCallback.bindWithArg(this, this.events[kind], kind == 46 ? this.participantAdapter : this, kind);
            }
        }
    }

    public void refreshMenu() {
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
        List<ParticipantRecord> members = this.groupAccess.getMember(this.groupId);
        this.events[43].post(members == null ? Collections.emptyList() : members);
        ((TextView) this.participantsHeader).setText(getString(R.string.participants_header, this.sizeHolder.size));
    }

    public static void updateCount(GroupChatInfoActivity activity, int count) {
        activity.sizeHolder.size = SizeFormatter.format(count);
    }

    /**
     * Shows how many are asking to join, when any are.
     */
    public static void updateInviteViews(GroupChatInfoActivity activity) {
        int count = activity.ghostLoader.pending.size();
        activity.pendingView.setText(activity.getString(R.string.pending_participants, count));
        activity.pendingView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
