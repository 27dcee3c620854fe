package core;

import app.clicks.ChatJid;

import java.util.ArrayList;
import java.util.List;

import shared.ServiceRegistry;

/**
 * Ranks the chats of the frequent store by their message count, the most first.
 */
public class WaShortcutsHelper {
    public void refresh() {
        FrequentMessageStore store = ServiceRegistry.get(FrequentMessageStore.class);
        List<ChatJid> ranked = new ArrayList<>(store.messageCounts.keySet());
        ranked.sort((first, second) -> store.messageCounts.getOrDefault(second, 0) - store.messageCounts.getOrDefault(first, 0));
        store.ranked = ranked;
    }
}
