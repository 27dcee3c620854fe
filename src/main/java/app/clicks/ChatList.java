/*
 * Holds the chat entries in order. getItems maps each chat jid to its phone jid.
 */
package app.clicks;

import com.lanvedor.jid.PhoneUserJid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatList {
    public final List<ChatItem> chats = new ArrayList<>();

    public Map<ChatJid, PhoneUserJid> getItems() {
        // LinkedHashMap keeps list order. If two entries share a jid, the later phone jid wins but
        // the key keeps its first position.
        Map<ChatJid, PhoneUserJid> items = new LinkedHashMap<>();
        for (ChatItem chat : this.chats) {
            items.put(chat.jid, chat.phoneJid);
        }
        return items;
    }
}
