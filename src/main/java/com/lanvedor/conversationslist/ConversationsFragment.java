/*
 * Shows the chats of the shared ChatList in a ListView through a ChatAdapter and opens a chat when
 * its row is tapped. onCreate binds the event targets before onCreateView builds the list. The
 * static helpers find a row among the list's current child views through the ChatRowHolder tag on
 * each row. They therefore reach only rows that are laid out on screen, and they find nothing
 * before the view exists.
 */
package com.lanvedor.conversationslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.clicks.BadgeUpdater;
import app.clicks.ChatAdapter;
import app.clicks.ChatJid;
import app.clicks.ChatList;
import app.clicks.ChatRowHolder;
import app.clicks.DispatchingCallback;
import app.clicks.IntentFactory;
import app.clicks.PostTarget;

import com.lanvedor.jid.PhoneUserJid;

import shared.ServiceRegistry;

/**
 * The chats list. Each of its events is observed with the DispatchingCallback kind of its index.
 */
public class ConversationsFragment extends Fragment {
    /**
     * Looked up once, when the fragment is constructed; onCreateView hands its chats collection to
     * the adapter.
     */
    public final ChatList chatList = ServiceRegistry.get(ChatList.class);
    /**
     * Holds 31 slots, but onCreate fills only 29 and 30; slots 0 to 28 stay null.
     */
    public final PostTarget[] events = new PostTarget[31];
    public ChatAdapter adapter;
    public ListView listView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starting at 29 with length 31 gives exactly two targets, for kinds 29 and 30.
        for (int kind = 29; kind < this.events.length; kind++) {
            this.events[kind] = new PostTarget();
            // Each target is bound to this fragment under the same number as its slot, so
            // events[30] is dispatched as kind 30.
            DispatchingCallback.bind(this, this.events[kind], kind);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.listView = new ListView(requireContext());
        this.adapter = new ChatAdapter(requireContext(), this.chatList.chats);
        this.listView.setAdapter(this.adapter);
        // The tapped position is mapped back to its adapter item, and its jid is opened with no
        // activity options.
        this.listView.setOnItemClickListener((parent, view, position, id) -> openChat(null, this.adapter.getItem(position).jid));
        return this.listView;
    }

    /**
     * The shown row of the chat with the jid or phone jid; null when none is shown.
     */
    public static View findViewForJid(ConversationsFragment fragment, ChatJid jid) {
        // The null check runs on every pass, so before onCreateView, or with no rows shown, the
        // method returns null. getChildCount counts only the laid-out children, so chats scrolled
        // out of view are not found.
        for (int i = 0; fragment.listView != null && i < fragment.listView.getChildCount(); i++) {
            View row = fragment.listView.getChildAt(i);
            // The cast assumes every child row carries a ChatRowHolder tag; a row without one
            // makes the cast throw.
            ChatRowHolder holder = (ChatRowHolder) row.getTag();
            // A row matches on either the chat's jid or its phone jid, and the first matching row
            // from the top is returned.
            if (jid.equals(holder.chat.jid) || jid.equals(holder.chat.phoneJid)) {
                return row;
            }
        }
        return null;
    }

    public void openChat(Bundle options, ChatJid jid) {
        // The options bundle goes unchanged to startActivity; the item click passes null, which
        // starts the activity with default options.
        startActivity(ServiceRegistry.get(IntentFactory.class).createChatIntent(requireContext(), jid, 0), options);
    }

    public static void updateBadge(ConversationsFragment fragment, PhoneUserJid jid, int count) {
        // Passing the phone jid to findViewForJid lets it match a row through either of the row
        // chat's jid fields.
        View row = findViewForJid(fragment, jid);
        // When the chat has no row on screen, the count is dropped rather than kept for later.
        if (row != null) {
            ((BadgeUpdater) ((ChatRowHolder) row.getTag()).badgeHolder).setCount(count);
        }
    }

    /**
     * Clears the badge of the row, when it shows the jid's chat, and marks it activated or not.
     */
    public static void updateBadgeView(View row, boolean activated, ConversationsFragment fragment, PhoneUserJid jid) {
        ChatRowHolder holder = (ChatRowHolder) row.getTag();
        // Unlike findViewForJid, this check compares only the phone jid, so a row matching on its
        // plain jid is left alone.
        if (jid.equals(holder.chat.phoneJid)) {
            ((BadgeUpdater) holder.badgeHolder).setCount(0);
            // The activated state changes only for the matching row; other rows keep theirs.
            row.setActivated(activated);
        }
    }
}
