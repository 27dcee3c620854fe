package app.clicks;

/**
 * A party the app talks with under a chat jid.
 */
public class CallPeer extends ChatJid {
    public CallPeer(String user, String server) {
        super(user, server);
    }
}
