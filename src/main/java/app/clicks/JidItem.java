/*
 * Holds a single user jid, set once and never reassigned.
 */
package app.clicks;

import com.lanvedor.jid.UserJid;

public class JidItem {
    public final UserJid userJid;

    public JidItem(UserJid userJid) {
        this.userJid = userJid;
    }
}
