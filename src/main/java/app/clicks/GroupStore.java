/*
 * Keeps per-group member lists, pending participant lists and group links in three HashMaps keyed
 * by Jid, and answers membership, count, link and self-admin questions from them. The maps have no
 * locking.
 */
package app.clicks;

import com.lanvedor.jid.Jid;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shared.ServiceRegistry;

public class GroupStore {
    public final Map<Jid, List<ParticipantRecord>> members = new HashMap<>();
    public final Map<Jid, List<ParticipantRecord>> pending = new HashMap<>();
    public final Map<Jid, GroupId> links = new HashMap<>();

    public List<ParticipantRecord> getMember(Jid groupJid) {
        return this.members.get(groupJid);
    }

    public int countMembers(Jid groupJid) {
        List<ParticipantRecord> list = this.members.get(groupJid);
        // A group with no entry counts as 0 members.
        return list == null ? 0 : list.size();
    }

    public GroupId findLink(Jid groupJid) {
        return this.links.get(groupJid);
    }

    public boolean canView(Jid groupJid) {
        // True whenever the group has an entry at all, even an empty list.
        return this.members.containsKey(groupJid);
    }

    /**
     * Whether the user of this device is an admin among the group's members.
     */
    public boolean isSelfAdmin(Jid groupJid) {
        UserState user = ServiceRegistry.get(UserState.class);
        // refresh is called before the own user is read for the comparison.
        user.refresh();
        List<ParticipantRecord> list = this.members.get(groupJid);
        // False for an unknown group, or when no own user is set.
        if (list == null || user.me == null) {
            return false;
        }
        for (ParticipantRecord member : list) {
            // Both conditions must hold on the same record. An admin record for another jid does
            // not count.
            if (member.isAdmin && member.jid.equals(user.me.jid)) {
                return true;
            }
        }
        return false;
    }
}
