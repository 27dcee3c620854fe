package app.clicks;

import com.lanvedor.jid.UserJid;

/**
 * Resolves the jid of a user's device, written user:device, to the user's own jid.
 */
public class UserJidResolver {
    /**
     * The user's jid, or null when the jid names no device.
     */
    public UserJid resolve(AccountUserJid jid) {
        int colon = jid.user.indexOf(':');
        return colon > 0 ? new AccountUserJid(jid.user.substring(0, colon), jid.server) : null;
    }
}
