package core;

import app.clicks.ChatJid;
import app.clicks.ParticipantRecord;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The participant record of each chat the app knows, under its jid.
 */
public class ContactManager {
    public final Map<ChatJid, ParticipantRecord> participants = new ConcurrentHashMap<>();

    public ParticipantRecord getParticipant(ChatJid jid) {
        return this.participants.get(jid);
    }
}
