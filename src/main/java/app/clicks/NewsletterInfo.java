package app.clicks;

import java.util.Set;

/**
 * A channel as the app knows it: its jid, whether the user is an admin, its admin count and the
 * admins' capabilities.
 */
public class NewsletterInfo {
    public final CallPeer owner;
    public final boolean admin;
    public int adminCount;
    public Set capabilities;

    public NewsletterInfo(CallPeer owner, boolean admin, int adminCount, Set capabilities) {
        this.owner = owner;
        this.admin = admin;
        this.adminCount = adminCount;
        this.capabilities = capabilities;
    }

    public CallPeer getOwner() {
        return this.owner;
    }

    public boolean isAdmin() {
        return this.admin;
    }
}
