/*
 * Keeps blocked jids in a concurrent set, so threads can read and change it at once; a null jid is
 * never blocked.
 */
package app.clicks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The jids the user has blocked.
 */
public class BlockList {
    public final Set<ChatJid> blocked = ConcurrentHashMap.newKeySet();

    public boolean isBlocked(ChatJid jid) {
        return jid != null && this.blocked.contains(jid);
    }
}
