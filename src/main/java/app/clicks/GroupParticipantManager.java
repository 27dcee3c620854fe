package app.clicks;

import com.lanvedor.jid.GroupJid;

import shared.ServiceRegistry;

/**
 * The members of each group, as the app's group store holds them.
 */
public class GroupParticipantManager {
    public final GroupStore store = ServiceRegistry.get(GroupStore.class);

    public int getParticipantCount(GroupJid groupJid) {
        return this.store.countMembers(groupJid);
    }
}
