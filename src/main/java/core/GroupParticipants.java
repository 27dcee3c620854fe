/*
 * A set of user jids, so a participant added twice counts once.
 */
package core;

import com.lanvedor.jid.UserJid;

import java.util.HashSet;

public class GroupParticipants extends HashSet<UserJid> {
    public int getCount() {
        return size();
    }
}
