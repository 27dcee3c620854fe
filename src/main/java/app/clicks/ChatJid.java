package app.clicks;

import com.lanvedor.jid.Jid;

/**
 * The jid of a chat: a user, a group, a broadcast list or the status feed.
 */
public class ChatJid extends Jid {
    public ChatJid(String user, String server) {
        super(user, server);
    }
}
