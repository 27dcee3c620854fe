/*
 * Wraps one jid in a final field fixed at construction.
 */
package app.clicks;

import com.lanvedor.jid.Jid;

public class JidHolder {
    public final Jid jid;

    public JidHolder(Jid jid) {
        this.jid = jid;
    }
}
