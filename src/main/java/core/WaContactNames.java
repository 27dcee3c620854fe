package core;

import app.clicks.ParticipantRecord;

import com.lanvedor.jid.Jid;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The names of the chats the app knows, under their jids.
 */
public class WaContactNames {
    public final Map<Jid, String> nameMap = new ConcurrentHashMap<>();

    /**
     * Whether every search term is found, ignoring case, in the record's name, or in its jid's
     * user when it has no name.
     */
    public boolean isEligible(ParticipantRecord record, List<String> terms) {
        String name = getDisplayName(this, record.chatJid, -1, true).toLowerCase(Locale.ROOT);
        for (String term : terms) {
            if (!name.contains(term.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The jid's name, or its user when it has none.
     */
    public static String getDisplayName(WaContactNames names, Jid jid, int maxLength, boolean useJid) {
        String name = names.nameMap.get(jid);
        return name == null || name.isEmpty() ? jid.user : name;
    }
}
