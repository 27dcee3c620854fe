package app.clicks;

import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.UserJid;

public final class CallUtils {
    private CallUtils() {
    }

    public static boolean isBroadcastJid(ChatJid jid) {
        return jid != null && "broadcast".equals(jid.server);
    }

    /**
     * Whether the jid is a user's, the only kind a block can apply to.
     */
    public static boolean isEligible(ChatJid jid) {
        return jid instanceof UserJid;
    }

    /**
     * Whether the jid addresses a voice call, on the "call" server.
     */
    public static boolean isVoiceCall(ChatJid jid) {
        return jid != null && "call".equals(jid.server);
    }

    /**
     * Whether a call can be placed to the jid: a user's or a group's.
     */
    public static boolean isCallableJid(ChatJid jid) {
        return jid instanceof UserJid || jid instanceof GroupJid;
    }

    public static boolean isUserJid(ChatJid jid) {
        return jid instanceof UserJid;
    }

    /**
     * Whether the jid is the status feed's, status@broadcast.
     */
    public static boolean isStatusJid(ChatJid jid) {
        return isBroadcastJid(jid) && "status".equals(jid.user);
    }
}
