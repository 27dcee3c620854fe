package app.clicks;

import com.lanvedor.jid.Jid;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The user's per-chat settings: muted, locked and hidden chats and group expirations.
 */
public class ChatSettingsStore {
    public final Set<Jid> muted = new HashSet<>();
    public final Set<Jid> locked = new HashSet<>();
    public final Set<Jid> hidden = new HashSet<>();
    public final Map<Jid, Long> expirations = new HashMap<>();

    /**
     * The group's expiration in seconds since the epoch, -1 for never, 0 when none is set.
     */
    public long getExpiration(Jid jid) {
        Long expiration = this.expirations.get(jid);
        return expiration == null ? 0 : expiration;
    }

    public boolean isLocked(Jid jid) {
        return this.locked.contains(jid);
    }
}
