/*
 * Adds its message observer to the shared Observers list when constructed and removes it in
 * onCleared. reloadMedia and updateState rebuild the item or starred flag from the store's copy of
 * the current message and post it.
 */
package com.lanvedor.mediaview.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clicks.CallInfo;
import app.clicks.MediaViewItem;
import app.clicks.MessageObserverAdapter;
import app.clicks.MessageStore;
import app.clicks.Observers;
import app.clicks.ServiceLocator;

/**
 * The message the media viewer shows now, and whether it is starred.
 */
public class MediaViewCurrentMessageViewModel extends ViewModel {
    /**
     * Must already hold a MediaViewItem before reloadMedia or updateState runs, since current
     * casts and dereferences it.
     */
    public final MutableLiveData<Object> currentItem = new MutableLiveData<>();
    public final MutableLiveData<Boolean> starred = new MutableLiveData<>();
    public final MessageStore messageStore = ServiceLocator.get(MessageStore.class);
    public final MessageObserverAdapter observer = new MessageObserverAdapter(this, 2);

    public MediaViewCurrentMessageViewModel() {
        ServiceLocator.get(Observers.class).observers.add(this.observer);
    }

    /**
     * Shows the current message as the store has it now.
     */
    public void reloadMedia() {
        this.currentItem.postValue(new MediaViewItem(current()));
    }

    public void updateState() {
        this.starred.postValue(current().starred);
    }

    private CallInfo current() {
        CallInfo message = ((MediaViewItem) this.currentItem.getValue()).message;
        // The store's copy wins; when find returns null the held message is used as is.
        CallInfo stored = this.messageStore.find(message.key);
        return stored != null ? stored : message;
    }

    @Override
    protected void onCleared() {
        ServiceLocator.get(Observers.class).observers.remove(this.observer);
    }
}
