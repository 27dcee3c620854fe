/*
 * Reads the chat jid from its arguments in onCreate and builds the media adapter for that chat; a
 * null jid is what the delete step treats as every chat. A message listener stays registered with
 * the shared observers from onCreate until onDestroy.
 */
package com.lanvedor.storage;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActionSource;
import app.clicks.ArgsUtils;
import app.clicks.ChatJid;
import app.clicks.LazyHolder;
import app.clicks.MediaAdapter;
import app.clicks.MessageListenerAdapter;
import app.clicks.Observers;
import app.clicks.ServiceLocator;
import app.clicks.StorageMediaViewModel;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/**
 * The media that take storage, of the selected chat or of every chat; deleteFiles says whether
 * deleting them deletes their files too.
 */
public class StorageUsageMediaGalleryFragment extends MediaGalleryFragmentBase {
    public final MessageListenerAdapter listener = new MessageListenerAdapter(this, 7);
    /**
     * The view model is made only on first use, through a ViewModelProvider bound to this
     * fragment, so it survives the fragment's configuration changes.
     */
    public final LazyHolder<StorageMediaViewModel> viewModel = new LazyHolder<>(ActionSource.NONE, () -> new ViewModelProvider(this).get(StorageMediaViewModel.class));
    public ChatJid selectedJid;
    public boolean deleteFiles;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.selectedJid = ArgsUtils.getJid(getArguments());
        this.adapter = new MediaAdapter(requireContext(), this.selectedJid);
        // Registered only after the adapter exists.
        ServiceLocator.get(Observers.class).observers.add(this.listener);
    }

    @Override
    public void onDestroy() {
        ServiceLocator.get(Observers.class).observers.remove(this.listener);
        super.onDestroy();
    }
}
