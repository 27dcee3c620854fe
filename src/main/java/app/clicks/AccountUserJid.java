package app.clicks;

import com.lanvedor.jid.UserJid;

/**
 * A user with an account: a phone number or a LID, possibly of one of the user's devices.
 */
public class AccountUserJid extends UserJid implements JidKey {
    public AccountUserJid(String user, String server) {
        super(user, server);
    }
}
