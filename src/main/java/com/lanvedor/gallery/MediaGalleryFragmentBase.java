package com.lanvedor.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import app.clicks.GalleryAdapter;

/**
 * A grid of media messages, of the chat named by the "jid" argument or of every chat.
 */
public class MediaGalleryFragmentBase extends Fragment {
    public GalleryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        GridView grid = new GridView(requireContext());
        grid.setNumColumns(3);
        grid.setAdapter(this.adapter);
        return grid;
    }

    public void refreshList() {
        this.adapter.notifyDataSetChanged();
    }
}
