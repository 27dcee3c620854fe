package app.clicks;

/**
 * A call in progress: the jid it was placed to directly, if any, and its record.
 */
public class CallSession {
    public final ChatJid directJid;
    public final CallInfo info;

    public CallSession(ChatJid directJid, CallInfo info) {
        this.directJid = directJid;
        this.info = info;
    }

    public boolean hasDirectJid() {
        return this.directJid != null;
    }

    public CallInfo getInfo() {
        return this.info;
    }
}
