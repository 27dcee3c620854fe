package app.clicks;

import com.lanvedor.jid.UserJid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The participant records of the calls, under each participant's jid.
 */
public class ParticipantStore {
    public final Map<UserJid, ParticipantInfo> participants = new ConcurrentHashMap<>();

    public ParticipantInfo findParticipant(UserJid jid) {
        return this.participants.get(jid);
    }
}
