package app.clicks;

import com.lanvedor.jid.UserJid;

/**
 * Knows the local user's jid, once the account has one.
 */
public class CallStore {
    public volatile UserJid self;

    public boolean isSelf(UserJid jid) {
        return jid != null && jid.equals(this.self);
    }
}
