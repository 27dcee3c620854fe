package app.clicks;

public class GroupChat extends Chat {
    public final boolean announcement;

    public GroupChat(boolean announcement) {
        this.announcement = announcement;
    }

    /**
     * Whether only the group's admins may write in it.
     */
    public boolean isAnnouncementGroup() {
        return this.announcement;
    }
}
