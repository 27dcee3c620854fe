/*
 * A GroupJid built directly from an id string, adding nothing else.
 */
package app.clicks;

import com.lanvedor.jid.GroupJid;

public class GroupId extends GroupJid {
    public GroupId(String id) {
        super(id);
    }
}
