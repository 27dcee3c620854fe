/*
 * A group jid type in this package, built from the group's id string.
 */
package core;

import com.lanvedor.jid.GroupJid;

public class GroupChatJid extends GroupJid {
    public GroupChatJid(String id) {
        super(id);
    }
}
