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

    /**
     * Whether the message type holds media: an image (1), audio (2), video (3), document (9) or
     * gif (13).
     */
    public static boolean isMediaType(int type) {
        return type == 1 || type == 2 || type == 3 || type == 9 || type == 13;
    }

    /**
     * A revoked message (types 15 and 64) no longer holds anything to act on.
     */
    public static boolean shouldIgnore(CallInfo message) {
        return message.type == 15 || message.type == 64;
    }
}
