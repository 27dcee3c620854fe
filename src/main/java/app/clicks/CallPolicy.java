package app.clicks;

import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.UserJid;

public final class CallPolicy {
    private CallPolicy() {
    }

    /**
     * Whether the chat can hold calls: a user's or a group's.
     */
    public static boolean isSupported(ChatJid jid) {
        return jid instanceof UserJid || jid instanceof GroupJid;
    }
}
