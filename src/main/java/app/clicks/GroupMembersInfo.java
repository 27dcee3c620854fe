package app.clicks;

import shared.ServiceRegistry;

public class GroupMembersInfo {
    public final GroupStore store = ServiceRegistry.get(GroupStore.class);
    public final GroupStore counter = this.store;

    /**
     * 1 for a group the user is not in, 2 for one the user administers, else 0.
     */
    public int getRole(ParticipantRecord group) {
        if (this.store.getMember(group.jid) == null) {
            return 1;
        }
        return group.isAdmin ? 2 : 0;
    }
}
