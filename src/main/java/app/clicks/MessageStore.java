package app.clicks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The app's messages by key, in the order they came. Each change is sent to the message observers
 * registered with Observers.
 */
public class MessageStore {
    public final Map<MessageKey, CallInfo> messages = new LinkedHashMap<>();

    /**
     * Makes the app-wide observers of the store's events: the phone chats' message handler and
     * the newsletters' update tracking.
     */
    public MessageStore() {
        ServiceLocator.get(PhoneMessageHandler.class);
        ServiceLocator.get(PeerUpdateController.class);
    }

    public synchronized CallInfo find(MessageKey key) {
        return this.messages.get(key);
    }

    /**
     * The stored messages of the chat, or of every chat for a null jid.
     */
    public synchronized List<CallInfo> inChat(ChatJid chatJid) {
        List<CallInfo> found = new ArrayList<>();
        for (CallInfo message : this.messages.values()) {
            if (chatJid == null || chatJid.equals(message.key.chatJid)) {
                found.add(message);
            }
        }
        return found;
    }

    public void add(CallInfo message, int origin) {
        put(message);
        send(observer -> observer.onMessageAdded(message, origin));
    }

    public void change(CallInfo message, int code) {
        put(message);
        send(observer -> observer.onMessageChanged(message, code));
    }

    /**
     * Takes the message as read again from the chat.
     */
    public void refresh(CallInfo message) {
        put(message);
        send(observer -> observer.onMessageRefreshed(message));
    }

    public void replace(CallInfo old, CallInfo replacement) {
        synchronized (this) {
            this.messages.remove(old.key);
        }
        put(replacement);
        send(observer -> observer.onMessageReplaced(old, replacement));
    }

    /**
     * Replaces the chat's messages with the ones read again for it.
     */
    public void reloadChat(ChatJid chatJid, Collection<CallInfo> loaded) {
        synchronized (this) {
            this.messages.values().removeIf(message -> chatJid.equals(message.key.chatJid));
            for (CallInfo message : loaded) {
                this.messages.put(message.key, message);
            }
        }
        send(observer -> observer.onChatMessagesChanged(chatJid));
    }

    public void updatePeer(CallPeer peer, boolean z, boolean z2) {
        send(observer -> observer.onPeerUpdated(peer, z, z2));
    }

    private synchronized void put(CallInfo message) {
        this.messages.put(message.key, message);
    }

    public void delete(Collection<CallInfo> deleted) {
        Map<MessageKey, CallInfo> removed = new HashMap<>();
        synchronized (this) {
            for (CallInfo message : deleted) {
                removed.put(message.key, this.messages.remove(message.key));
            }
        }
        send(observer -> observer.onMessagesDeleted(deleted, removed));
    }

    /**
     * Sets the star on the messages, or on every message of the chat (of every chat for a null
     * jid) when no messages are named.
     */
    public void star(ChatJid chatJid, Collection<CallInfo> starred, boolean star) {
        synchronized (this) {
            for (CallInfo message : starred != null ? starred : inChat(chatJid)) {
                message.starred = star;
                CallInfo stored = this.messages.get(message.key);
                if (stored != null) {
                    stored.starred = star;
                }
            }
        }
        send(observer -> observer.onMessagesStarred(chatJid, starred, star));
    }

    private static void send(Consumer<MessageObserver> event) {
        ServiceLocator.get(Observers.class).post(MessageObserver.class, event);
    }
}
