/*
 * Replaces a chat's participant list in CallManager with a copy of the given collection. It is
 * meant to run as one queued task, so the change happens on the thread that runs it.
 */
package app.clicks;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Replaces a chat's call participants with the collection.
 */
public class CallCollectionRunnable implements Runnable {
    public final CallManager manager;
    public final ChatJid chat;
    public final Collection collection;

    public CallCollectionRunnable(CallManager manager, ChatJid chat, Collection collection, int code) {
        this.manager = manager;
        this.chat = chat;
        this.collection = collection;
    }

    @Override
    public void run() {
        // The ArrayList constructor copies the collection, so later changes to the caller's
        // collection don't reach the stored list. Any earlier list for the chat is replaced, not
        // merged.
        this.manager.participants.put(this.chat, new ArrayList<CallParticipant>(this.collection));
    }
}
