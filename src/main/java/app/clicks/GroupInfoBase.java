package app.clicks;

import shared.ServiceRegistry;

/**
 * The base of the group info screens, with the app's managers of group members and mutes.
 */
public abstract class GroupInfoBase extends Dispatcher {
    public final GroupParticipantManager participantManager = ServiceRegistry.get(GroupParticipantManager.class);
    public final GroupMuteManager muteManager = ServiceRegistry.get(GroupMuteManager.class);
}
