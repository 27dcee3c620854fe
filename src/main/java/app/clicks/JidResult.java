/*
 * Carries one jid, readable directly or through getJid.
 */
package app.clicks;

import com.lanvedor.jid.Jid;

public class JidResult {
    public final Jid jid;

    public JidResult(Jid jid) {
        this.jid = jid;
    }

    public Jid getJid() {
        return this.jid;
    }
}
