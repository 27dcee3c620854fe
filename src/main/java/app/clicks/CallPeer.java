package app.clicks;

/**
 * A newsletter's jid.
 */
public class CallPeer extends ChatJid {
    public CallPeer(String id) {
        super(id, "newsletter");
    }
}
