package app.clicks;

/**
 * A contact or group the app knows, under its chat jid.
 */
public class ParticipantRecord {
    public final ChatJid chatJid;
    public final ChatJid jid;
    public String displayName;
    public boolean isAdmin;

    public ParticipantRecord(ChatJid chatJid) {
        this.chatJid = chatJid;
        this.jid = chatJid;
    }

    public String getDisplayName() {
        return this.displayName != null ? this.displayName : this.jid.user;
    }
}
