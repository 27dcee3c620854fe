package app.clicks;

/**
 * Names a message: its chat and its id there.
 */
public class MessageKey {
    public final ChatJid chatJid;
    public final String id;

    public MessageKey(ChatJid chatJid, String id) {
        this.chatJid = chatJid;
        this.id = id;
    }
}
