package core;

import com.lanvedor.jid.GroupJid;

import shared.ServiceRegistry;

public class GroupParticipantsManager {
    public final GroupStateStore participantStore = ServiceRegistry.get(GroupStateStore.class);

    /**
     * Whether the group has participants to share with.
     */
    public boolean isEligible(GroupJid jid) {
        return this.participantStore.getParticipants(jid).getCount() > 0;
    }
}
