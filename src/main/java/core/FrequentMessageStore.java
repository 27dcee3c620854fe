package core;

import app.clicks.ChatJid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * How many messages the user sent to each chat, and the chats ranked by that count.
 */
public class FrequentMessageStore {
    public final Map<ChatJid, Integer> messageCounts = new ConcurrentHashMap<>();
    public volatile List<ChatJid> ranked;

    public boolean needsRefresh() {
        return this.ranked == null;
    }

    /**
     * The ranked chats with at least the filter's count.
     */
    public ArrayList<ChatJid> getFrequentRecipients(RecipientFilter filter, boolean excludeGroups, boolean excludeUsers, boolean excludeBroadcasts) {
        ArrayList<ChatJid> recipients = new ArrayList<>();
        for (ChatJid jid : this.ranked) {
            if (this.messageCounts.getOrDefault(jid, 0) >= filter.minimumCount) {
                recipients.add(jid);
            }
        }
        return recipients;
    }
}
