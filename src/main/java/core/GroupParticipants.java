package core;

import com.lanvedor.jid.UserJid;

import java.util.HashSet;

/**
 * The participants of one group.
 */
public class GroupParticipants extends HashSet<UserJid> {
    public int getCount() {
        return size();
    }
}
