package core;

import app.clicks.ChatJid;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The status privacy list: each chat on it, true when statuses are shared with it and false when
 * they are kept from it.
 */
public class RecipientStore {
    public final Map<ChatJid, Boolean> recipients = new ConcurrentHashMap<>();

    public static Map<ChatJid, Boolean> getRecipientMap(RecipientStore store, boolean shared) {
        Map<ChatJid, Boolean> map = new HashMap<>();
        for (Map.Entry<ChatJid, Boolean> entry : store.recipients.entrySet()) {
            if (entry.getValue() == shared) {
                map.put(entry.getKey(), shared);
            }
        }
        return map;
    }
}
