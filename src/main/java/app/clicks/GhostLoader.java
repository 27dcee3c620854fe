/*
 * Looks up a group's pending participants in the shared group store and keeps them as the loader's
 * current list.
 */
package app.clicks;

import java.util.Collections;
import java.util.List;

import shared.ServiceRegistry;

public class GhostLoader {
    public final GroupStore store = ServiceRegistry.get(GroupStore.class);
    public List<ParticipantRecord> pending = Collections.emptyList();

    public void load(ParticipantRecord group) {
        List<ParticipantRecord> pending = this.store.pending.get(group.jid);
        // A group with no pending entry yields an empty list instead of null.
        this.pending = pending == null ? Collections.emptyList() : pending;
    }
}
