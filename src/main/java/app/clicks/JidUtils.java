package app.clicks;

import com.lanvedor.jid.UserJid;

public final class JidUtils {
    private JidUtils() {
    }

    public static UserJid resolve(ChatJid jid) {
        return jid instanceof UserJid ? (UserJid) jid : null;
    }
}
