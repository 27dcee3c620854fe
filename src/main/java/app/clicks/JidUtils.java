/*
 * Narrows a jid to a UserJid with an instanceof check, giving null for any other kind of jid and
 * for null itself.
 */
package app.clicks;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

public final class JidUtils {
    private JidUtils() {
    }

    public static UserJid resolve(ChatJid jid) {
        return toUserJid(jid);
    }

    public static UserJid toUserJid(Jid jid) {
        return jid instanceof UserJid ? (UserJid) jid : null;
    }
}
