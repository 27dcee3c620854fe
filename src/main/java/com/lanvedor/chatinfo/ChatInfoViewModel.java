/*
 * Counts a chat's media and starred messages and publishes both as one two-element array.
 */
package com.lanvedor.chatinfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clicks.CallInfo;
import app.clicks.CallPolicy;
import app.clicks.ChatJid;
import app.clicks.MessageStore;
import app.clicks.ServiceLocator;

/**
 * How many media messages and how many starred messages a chat has.
 */
public class ChatInfoViewModel extends ViewModel {
    public final MutableLiveData<int[]> counts = new MutableLiveData<>();
    public ChatJid chatJid;

    public void refresh() {
        int media = 0;
        int starred = 0;
        // One pass over the chat's messages; a message can count as both. E.g. a starred photo and
        // a plain text give {1, 1}; an empty chat gives {0, 0}.
        for (CallInfo message : ServiceLocator.get(MessageStore.class).inChat(this.chatJid)) {
            media += CallPolicy.isMediaType(message.type) ? 1 : 0;
            starred += message.starred ? 1 : 0;
        }
        // postValue lets refresh run off the main thread; observers receive the array later.
        this.counts.postValue(new int[] {media, starred});
    }
}
