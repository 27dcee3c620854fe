package core;

import com.lanvedor.jid.UserJid;

/**
 * A user addressed by a LID, an id that does not reveal the phone number.
 */
public class LidJid extends UserJid {
    public static final String SERVER = "lid";

    public LidJid(String id) {
        super(id, SERVER);
    }
}
