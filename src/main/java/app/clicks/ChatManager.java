/*
 * Holds chats by jid in a concurrent map.
 */
package app.clicks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatManager {
    public final Map<ChatJid, Chat> chatStore = new ConcurrentHashMap<>();
}
