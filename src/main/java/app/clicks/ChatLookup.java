package app.clicks;

import java.util.Map;

public final class ChatLookup {
    private ChatLookup() {
    }

    /**
     * The chat under the jid; with create, a plain chat is made for a jid the store lacks.
     */
    public static Chat find(Map<ChatJid, Chat> chatStore, ChatJid chatJid, boolean create) {
        return create ? chatStore.computeIfAbsent(chatJid, key -> new Chat()) : chatStore.get(chatJid);
    }
}
