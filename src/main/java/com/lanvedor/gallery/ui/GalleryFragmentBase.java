/*
 * Shows the media of the chat named in the fragment's arguments as a three-column grid. Above the
 * grid sit a header, an empty-state label and a line of sections. onCreate sets up the adapter,
 * view model and content target, reads the chat, registers a message listener and then loads the
 * items. The loaded items reach the view only through the content target, as an ItemsUpdate. The
 * listener stays in the shared Observers list from onCreate until onDestroy.
 */
package com.lanvedor.gallery.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.ArgsUtils;
import app.clicks.ChatJid;
import app.clicks.DispatchingCallback;
import app.clicks.GalleryAdapter;
import app.clicks.GalleryViewModel;
import app.clicks.ItemsUpdate;
import app.clicks.MediaAdapter;
import app.clicks.MessageListenerAdapter;
import app.clicks.Observers;
import app.clicks.PostTarget;
import app.clicks.PrefsHelper;
import app.clicks.ServiceLocator;

import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.List;

import shared.ServiceRegistry;

public class GalleryFragmentBase extends Fragment {
    /**
     * The same list object is handed to the GalleryAdapter in onCreate, so changes to this list
     * are what the grid draws.
     */
    public final List<Object> items = new ArrayList<>();
    public final PrefsHelper prefs = ServiceRegistry.get(PrefsHelper.class);
    /**
     * Bound as kind 31 in onCreate; reload posts each freshly loaded item set here.
     */
    public final PostTarget content = new PostTarget();
    public final MessageListenerAdapter listener = new MessageListenerAdapter(this, 2);
    public ChatJid chatJid;
    public GalleryAdapter adapter;
    public GalleryViewModel viewModel;
    public String query = "";
    /**
     * updateViews reads this; at its default of 0 the empty label is shown once updateViews runs.
     */
    public int mode;
    public View header;
    public TextView emptyView;
    public TextView sectionsView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.adapter = new GalleryAdapter(requireContext(), this.items);
        this.viewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        // The binding must come before reload, which posts to this target at the end of onCreate.
        DispatchingCallback.bind(this, this.content, 31);
        // The chat must be known before reload, because reload loads the media of chatJid.
        this.chatJid = ArgsUtils.getJid(getArguments());
        // Paired with the removal in onDestroy, so the shared list never keeps this fragment after
        // it is destroyed.
        ServiceLocator.get(Observers.class).observers.add(this.listener);
        reload(this);
    }

    @Override
    public void onDestroy() {
        ServiceLocator.get(Observers.class).observers.remove(this.listener);
        super.onDestroy();
    }

    /**
     * Shows the media messages of the fragment's chat again, read from the message store.
     */
    public static void reload(GalleryFragmentBase fragment) {
        // MediaAdapter.load runs on the calling thread before the post, so a call from onCreate
        // does the load there.
        fragment.content.post(new ItemsUpdate(0, MediaAdapter.load(fragment.chatJid)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(requireContext());
        // Nothing in this class replaces the loading text.
        header.setText(R.string.gallery_loading);
        this.header = header;
        this.emptyView = new TextView(requireContext());
        this.emptyView.setText(R.string.gallery_empty);
        // Starts hidden; only updateViews shows it.
        this.emptyView.setVisibility(View.GONE);
        this.sectionsView = new TextView(requireContext());
        GridView grid = new GridView(requireContext());
        grid.setNumColumns(3);
        grid.setAdapter(this.adapter);
        layout.addView(header);
        layout.addView(this.emptyView);
        layout.addView(this.sectionsView);
        layout.addView(grid);
        return layout;
    }

    public static void updateViews(GalleryFragmentBase fragment) {
        // Call only after onCreateView, because emptyView is created there. With mode 0 the label
        // shows; with mode 2, for example, it hides.
        fragment.emptyView.setVisibility(fragment.mode == 0 ? View.VISIBLE : View.GONE);
    }

    public void showSections(List<String> sections) {
        // The labels are joined with " · ", so ["Photos", "Videos"] shows "Photos · Videos", and
        // an empty list clears the text.
        this.sectionsView.setText(TextUtils.join(" · ", sections));
    }
}
