package app.clicks;

/**
 * A newsletter's jid.
 */
public class CallPeer extends ChatJid {
    public static final String SERVER = "newsletter";

    public CallPeer(String id) {
        super(id, SERVER);
    }
}
