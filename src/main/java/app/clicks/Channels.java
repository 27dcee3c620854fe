package app.clicks;

import com.lanvedor.jid.GroupJid;

public final class Channels {
    private Channels() {
    }

    /**
     * A group's own channel, keyed by its jid.
     */
    public static Object forGroup(GroupJid jid) {
        return jid;
    }
}
