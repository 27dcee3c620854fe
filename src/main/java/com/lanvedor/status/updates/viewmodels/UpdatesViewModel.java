/*
 * Builds the tab's rows once at construction from stored messages whose chat is an announcement
 * group, then registers a message observer with the shared Observers list until onCleared removes
 * it. refreshStatuses rebuilds the list from the store and posts it, so it can run off the main
 * thread. getStatusItems returns the current list, which starts empty.
 */
package com.lanvedor.status.updates.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clicks.CallInfo;
import app.clicks.ChatManager;
import app.clicks.GroupChat;
import app.clicks.MessageObserverAdapter;
import app.clicks.MessageStore;
import app.clicks.Observers;
import app.clicks.ServiceLocator;
import app.clicks.StatusItem;

import java.util.ArrayList;
import java.util.List;

import dagger.Lazy;

/**
 * The rows of the updates tab: the stored messages of the announcement groups.
 */
public class UpdatesViewModel extends ViewModel {
    public final Lazy chatManager = ServiceLocator.lazy(ChatManager.class);
    public final MutableLiveData<List<StatusItem>> statusItems = new MutableLiveData<>(new ArrayList<>());
    public final MessageObserverAdapter observer = new MessageObserverAdapter(this, 5);

    public UpdatesViewModel() {
        for (CallInfo message : ServiceLocator.get(MessageStore.class).inChat(null)) {
            Object chat = ((ChatManager) this.chatManager.get()).chatStore.get(message.key.chatJid);
            if (chat instanceof GroupChat && ((GroupChat) chat).isAnnouncementGroup()) {
                // Adds straight into the LiveData's list without setting a value, so no observer
                // is told; that is fine only here, where nothing can observe the model yet.
                getStatusItems(this).add(new StatusItem(message));
            }
        }
        // Registered after the rows are filled, so a callback never sees a half-built list.
        ServiceLocator.get(Observers.class).observers.add(this.observer);
    }

    public static List<StatusItem> getStatusItems(UpdatesViewModel viewModel) {
        // Returns the list object the LiveData holds, not a copy, so changes to it alter the rows
        // without notifying observers.
        return viewModel.statusItems.getValue();
    }

    /**
     * Reads each row's message again from the store; a row whose message is gone keeps the one
     * it had.
     */
    public static void refreshStatuses(UpdatesViewModel viewModel) {
        MessageStore messageStore = ServiceLocator.get(MessageStore.class);
        List<StatusItem> items = new ArrayList<>();
        for (StatusItem item : getStatusItems(viewModel)) {
            CallInfo stored = messageStore.find(item.getMessage().key);
            // For three rows whose second message is no longer in the store, the new list holds
            // fresh items for the first and third and the old item for the second, so the count
            // never shrinks.
            items.add(stored != null ? new StatusItem(stored) : item);
        }
        // postValue delivers on the main thread later; if two refreshes post before delivery, only
        // the last list arrives.
        viewModel.statusItems.postValue(items);
    }

    @Override
    protected void onCleared() {
        // Unregisters so the store stops calling back into a cleared model.
        ServiceLocator.get(Observers.class).observers.remove(this.observer);
    }
}
