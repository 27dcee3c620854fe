/*
 * Lets the user search the members of a group on a list with a search box. When hosted by
 * GroupChatInfoActivity, it filters that activity's participant list. onCreate borrows the
 * activity adapter's items, and onCreateView shows them unfiltered. Each editor action on the
 * search box then runs the adapter's filter with the typed text.
 */
package com.lanvedor.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.clicks.DispatchingCallback;
import app.clicks.ParticipantFilterAdapter;
import app.clicks.PostTarget;

import com.wewhatsapp.R;

/**
 * Searches the participants of the group whose info its activity shows.
 */
public class GroupParticipantsSearchFragment extends Fragment {
    public final PostTarget itemStates = new PostTarget();
    public ParticipantFilterAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Any other host gives null, and the adapter is then built with no activity and keeps its
        // own items.
        GroupChatInfoActivity activity = requireActivity() instanceof GroupChatInfoActivity ? (GroupChatInfoActivity) requireActivity() : null;
        this.adapter = new ParticipantFilterAdapter(activity);
        if (activity != null) {
            // The same items object is shared, not copied, so the search sees whatever list the
            // activity's adapter holds.
            this.adapter.items = activity.participantAdapter.items;
        }
        // Binds the item-state target as kind 47.
        DispatchingCallback.bind(this, this.itemStates, 47);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(requireContext());
        search.setHint(R.string.search_participants);
        search.setSingleLine();
        // Filtering runs on an editor action, such as a press of the keyboard's action key, not on
        // each keystroke, and the listener consumes the event.
        search.setOnEditorActionListener((view, action, event) -> {
            this.adapter.query = view.getText().toString();
            // The query is saved on the adapter first; Filter.filter then does its work
            // asynchronously and publishes the results later.
            this.adapter.getFilter().filter(this.adapter.query);
            return true;
        });
        ListView list = new ListView(requireContext());
        list.setAdapter(this.adapter);
        layout.addView(search);
        layout.addView(list);
        // Shows the full current items before any query has been typed.
        ParticipantFilterAdapter.applyItems(this.adapter, this.adapter.items);
        return layout;
    }
}
