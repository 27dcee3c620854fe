package app.clicks;

import com.lanvedor.jid.Jid;

import core.LidJid;

/**
 * A contact or group the app knows, under its chat jid.
 */
public class ParticipantRecord {
    public final ChatJid chatJid;
    public LidJid lidValue;

    public ParticipantRecord(ChatJid chatJid) {
        this.chatJid = chatJid;
    }

    /**
     * The record's jid when it is of the given class, else null.
     */
    public <T extends Jid> T getJidOf(Class<T> type) {
        return type.isInstance(this.chatJid) ? type.cast(this.chatJid) : null;
    }

    /**
     * Whether the record stands for no chat: its jid has no user.
     */
    public boolean isNull() {
        return this.chatJid.user.isEmpty();
    }
}
