/*
 * Lists the callbacks that MessageStore sends through Observers for adds, changes, refreshes,
 * replacements, chat reloads, deletions, stars and peer updates, among others. Each callback is
 * abstract, so implementers handle all of them.
 */
package app.clicks;

import java.util.Collection;
import java.util.Map;

/**
 * The events the message store sends about messages, chats and newsletters.
 */
public interface MessageObserver {
    void onMessageStatusChanged(CallInfo callInfo, int i);

    void onChatCleared(ChatJid chatJid);

    void onChatDeleted(ChatJid chatJid);

    void onMessageExpired(CallInfo callInfo);

    void onChatArchived(ChatJid chatJid);

    void onMessagePlaybackChanged(CallInfo callInfo, AudioRoute audioRoute, int i);

    void onMessageRemoved(CallInfo callInfo);

    void onMessageRefreshed(CallInfo callInfo);

    /**
     * The store removes the old key before storing the replacement, so the old message is no
     * longer found by key.
     */
    void onMessageReplaced(CallInfo callInfo, CallInfo callInfo2);

    void onMessageSent(CallInfo callInfo);

    /**
     * Sent by reloadChat once the chat's messages have been replaced.
     */
    void onChatMessagesChanged(ChatJid chatJid);

    void onChatMessagesReloaded(ChatJid chatJid);

    void onMessagesReceived(Collection collection);

    void onPeerAdded(CallPeer callPeer);

    void onMessageRead(CallInfo callInfo);

    void onPeerRemoved(CallPeer callPeer);

    void onMessageEdited(CallInfo callInfo, CallInfo callInfo2);

    void onMessageRestored(CallInfo callInfo, CallInfo callInfo2);

    void onMessageAdded(CallInfo callInfo, int i);

    /**
     * MessageListenerDefaults.onMessagesUpdated forwards each message of a batch here, with the
     * batch's code.
     */
    void onMessageChanged(CallInfo callInfo, int i);

    /**
     * When sent from MessageStore.delete, the map holds each deleted key with the stored message
     * removed, or null where the store did not have it.
     */
    void onMessagesDeleted(Collection collection, Map map);

    /**
     * A null collection means the whole chat was starred; a null chatJid then means every chat.
     */
    void onMessagesStarred(ChatJid chatJid, Collection collection, boolean starred);

    void onPeerUpdated(CallPeer callPeer, boolean z, boolean z2);

    void onMessagesUpdated(Collection collection, int i);
}
