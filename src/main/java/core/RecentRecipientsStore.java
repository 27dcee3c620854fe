package core;

import app.clicks.ChatJid;

import java.util.ArrayList;
import java.util.List;

/**
 * The chats the user sent to lately, the latest first.
 */
public class RecentRecipientsStore {
    public final List<ChatJid> recent = new ArrayList<>();

    public synchronized List<ChatJid> getRecent() {
        return new ArrayList<>(this.recent);
    }
}
