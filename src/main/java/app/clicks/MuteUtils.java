package app.clicks;

import core.ActivityGraph;
import core.ContactManager;
import core.GroupParticipantsManager;

public final class MuteUtils {
    private MuteUtils() {
    }

    public static ContactManager getContactManager(ActivityGraph graph) {
        return graph.contactManager.get();
    }

    public static GroupParticipantsManager getGroupParticipantsManager(ActivityGraph graph) {
        return graph.groupParticipantsManager.get();
    }
}
