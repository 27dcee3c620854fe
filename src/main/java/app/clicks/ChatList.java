package app.clicks;

import com.lanvedor.jid.PhoneUserJid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's chats, most recent first.
 */
public class ChatList {
    public final List<ChatItem> chats = new ArrayList<>();

    /**
     * Each chat's jid with its phone jid, or null when it has none.
     */
    public Map<ChatJid, PhoneUserJid> getItems() {
        Map<ChatJid, PhoneUserJid> items = new LinkedHashMap<>();
        for (ChatItem chat : this.chats) {
            items.put(chat.jid, chat.phoneJid);
        }
        return items;
    }
}
