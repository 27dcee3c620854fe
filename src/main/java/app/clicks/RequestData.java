package app.clicks;

import com.lanvedor.jid.UserJid;

/**
 * A request for a contact's phone number: the contact, and whether the request was sent.
 */
public class RequestData {
    public final UserJid jid;
    public final boolean requested;

    public RequestData(UserJid jid, boolean requested) {
        this.jid = jid;
        this.requested = requested;
    }
}
