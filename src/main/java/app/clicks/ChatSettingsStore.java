package app.clicks;

import com.lanvedor.jid.Jid;

import java.util.HashSet;
import java.util.Set;

public class ChatSettingsStore {
    public final Set<Jid> locked = new HashSet<>();

    public boolean isLocked(Jid jid) {
        return this.locked.contains(jid);
    }
}
