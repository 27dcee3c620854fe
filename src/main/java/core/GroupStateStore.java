package core;

import com.lanvedor.jid.GroupJid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's role in each group (0 when none is known) and each group's participants.
 */
public class GroupStateStore {
    public final Map<GroupJid, Integer> memberRoles = new ConcurrentHashMap<>();
    public final Map<GroupJid, GroupParticipants> participants = new ConcurrentHashMap<>();

    public int getMemberRole(GroupJid jid) {
        return this.memberRoles.getOrDefault(jid, 0);
    }

    public GroupParticipants getParticipants(GroupJid jid) {
        return this.participants.computeIfAbsent(jid, key -> new GroupParticipants());
    }
}
