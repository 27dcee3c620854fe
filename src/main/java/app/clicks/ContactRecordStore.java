package app.clicks;

import java.util.HashMap;
import java.util.Map;

/**
 * The contacts the app knows, one record a jid.
 */
public class ContactRecordStore {
    public final Map<ChatJid, ParticipantRecord> records = new HashMap<>();

    public synchronized ParticipantRecord getContact(ChatJid jid) {
        return this.records.computeIfAbsent(jid, ParticipantRecord::new);
    }
}
