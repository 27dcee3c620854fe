package core;

import app.clicks.ChatJid;
import app.clicks.ParticipantRecord;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The participant record of each chat the app knows, under its jid. The registry hands out this one
 * instance for shared.ContactManager too.
 */
public class ContactManager extends shared.ContactManager {
    public final Map<ChatJid, ParticipantRecord> participants = new ConcurrentHashMap<>();

    public ParticipantRecord getParticipant(ChatJid jid) {
        return this.participants.get(jid);
    }
}
