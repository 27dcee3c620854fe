package app.clicks;

/**
 * A contact or group the app knows, under its chat jid.
 */
public class ParticipantRecord {
    public final ChatJid chatJid;

    public ParticipantRecord(ChatJid chatJid) {
        this.chatJid = chatJid;
    }
}
