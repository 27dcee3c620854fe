/*
 * Lists contacts from the registered ChatList in a multiple-choice list, with a count view above
 * it. selectedItems holds jids, and updateSelection checks each row whose jid is in that set. The
 * static refresh and onSelectionChanged helpers let bound callbacks redraw the list and update
 * selectionMode. onCreate binds event targets at indexes 17 through 22, and lower indexes stay
 * null.
 */
package com.lanvedor.contact.ui.picker;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.ChatItem;
import app.clicks.ChatList;
import app.clicks.DispatchingCallback;
import app.clicks.PostTarget;
import app.clicks.ShareLauncher;

import com.lanvedor.jid.UserJid;

import java.util.LinkedHashSet;
import java.util.Set;

import shared.ServiceRegistry;

/**
 * Lists the user's contacts to pick or share with. Each of its events is observed with the
 * DispatchingCallback kind of its index.
 */
public class ContactPickerFragment extends Fragment {
    /**
     * Sized so that kinds 17 through 22 sit at their own indexes.
     */
    public final PostTarget[] events = new PostTarget[23];
    /**
     * Insertion-ordered, so selections keep the order they were added; its entries are matched
     * against each row's jid.
     */
    public final Set<Object> selectedItems = new LinkedHashSet<>();
    public final ShareLauncher shareLauncher = new ShareLauncher(this);
    public boolean multiSelectMode;
    public boolean shareActionMode;
    public boolean selectionMode;
    public String shareSource;
    public ArrayAdapter<ChatItem> adapter;
    public ListView listView;
    public TextView countView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        for (int kind = 17; kind < this.events.length; kind++) {
            this.events[kind] = new PostTarget();
            DispatchingCallback.bind(this, this.events[kind], kind);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        this.countView = new TextView(requireContext());
        this.listView = new ListView(requireContext());
        this.listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        this.adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_multiple_choice);
        this.listView.setAdapter(this.adapter);
        layout.addView(this.countView);
        layout.addView(this.listView);
        // reload uses both adapter and listView, so it runs after both are made.
        reload();
        return layout;
    }

    public void reload() {
        this.adapter.clear();
        for (ChatItem chat : ServiceRegistry.get(ChatList.class).chats) {
            // Only chats whose jid is a UserJid are listed.
            if (chat.jid instanceof UserJid) {
                this.adapter.add(chat);
            }
        }
        updateSelection();
    }

    public String getShareSource() {
        return this.shareSource;
    }

    public void closePicker() {
        requireActivity().finish();
    }

    public void updateCount(int count, int textSizeId) {
        this.countView.setText(String.valueOf(count));
        // The dimension is already in pixels, so it is applied in PX units without being scaled
        // again.
        this.countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSizeId));
    }

    public static void refresh(ContactPickerFragment fragment) {
        fragment.updateSelection();
        // Checks are reapplied before notifying, so rows redraw with the current selection.
        fragment.adapter.notifyDataSetChanged();
    }

    public static void onSelectionChanged(ContactPickerFragment fragment) {
        // selectionMode is true exactly when at least one item is selected.
        fragment.selectionMode = !fragment.selectedItems.isEmpty();
    }

    public void updateSelection() {
        for (int i = 0; i < this.adapter.getCount(); i++) {
            // Rows are checked by position, so this must run again after the adapter's contents
            // change.
            this.listView.setItemChecked(i, this.selectedItems.contains(this.adapter.getItem(i).jid));
        }
    }
}
