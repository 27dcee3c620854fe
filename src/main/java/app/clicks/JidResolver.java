package app.clicks;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

public final class JidResolver {
    private JidResolver() {
    }

    /**
     * The jid as a user jid; null when it is none, such as a group.
     */
    public static UserJid toUserJid(Jid jid) {
        return JidUtils.toUserJid(jid);
    }
}
