/*
 * Returns the chat stored under the jid, or null if absent.
 */
package app.clicks;

import java.util.Map;

public final class ChatLookup {
    private ChatLookup() {
    }

    public static Chat find(Map<ChatJid, Chat> chatStore, ChatJid chatJid, boolean create) {
        return chatStore.get(chatJid);
    }
}
