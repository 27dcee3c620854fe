package app.clicks;

import com.lanvedor.jid.UserJid;

public final class JidUtils {
    private JidUtils() {
    }

    /**
     * The chat's user when the chat is with one user; null for a group or other chat.
     */
    public static UserJid resolve(ChatJid jid) {
        return jid instanceof UserJid ? (UserJid) jid : null;
    }
}
