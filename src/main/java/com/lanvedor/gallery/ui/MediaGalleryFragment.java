/*
 * A media gallery for a single chat that swaps the base grid's adapter for a MediaAdapter over the
 * chat from the arguments. The adapter is assigned in onCreate, so the base onCreateView finds it
 * ready when it builds the grid. The message listener is registered in the shared Observers list
 * for as long as the fragment is alive. refreshMedia is the path for redrawing, with an optional
 * reload first.
 */
package com.lanvedor.gallery.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.clicks.ArgsUtils;
import app.clicks.ChatJid;
import app.clicks.GalleryAdapter;
import app.clicks.GalleryViewModel;
import app.clicks.MediaAdapter;
import app.clicks.MessageListenerAdapter;
import app.clicks.Observers;
import app.clicks.ServiceLocator;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/**
 * A chat's media gallery; its message listener drops deleted media and redraws star marks.
 */
public class MediaGalleryFragment extends MediaGalleryFragmentBase {
    public final MessageListenerAdapter listener = new MessageListenerAdapter(this, 3);
    public GalleryAdapter galleryAdapter;
    public GalleryViewModel viewModel;
    public ChatJid currentJid;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.currentJid = ArgsUtils.getJid(getArguments());
        // The cast in refreshMedia depends on this field always holding a MediaAdapter.
        this.galleryAdapter = new MediaAdapter(requireContext(), this.currentJid);
        // Assigned to the base field as well, because the base class's onCreateView and
        // refreshList use adapter.
        this.adapter = this.galleryAdapter;
        this.viewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        // Removed again in onDestroy, so a destroyed fragment gets no message callbacks.
        ServiceLocator.get(Observers.class).observers.add(this.listener);
    }

    @Override
    public void onDestroy() {
        ServiceLocator.get(Observers.class).observers.remove(this.listener);
        super.onDestroy();
    }

    /**
     * Redraws the list, reading the media again first when asked.
     */
    public void refreshMedia(boolean scrollToTop, boolean reload) {
        // Without reload only a redraw happens, and the adapter keeps the data it already had.
        if (reload) {
            ((MediaAdapter) this.galleryAdapter).reload();
        }
        refreshList();
    }

    public Handler getExecutor() {
        // Each call builds a new Handler on the main looper, so work posted through it runs on the
        // UI thread.
        return new Handler(Looper.getMainLooper());
    }
}
