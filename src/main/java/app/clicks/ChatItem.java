/*
 * A chat list entry: chat jid, phone jid and display name; toString yields the name.
 */
package app.clicks;

import com.lanvedor.jid.PhoneUserJid;

public class ChatItem {
    public final ChatJid jid;
    public final PhoneUserJid phoneJid;
    public final String name;

    public ChatItem(ChatJid jid, PhoneUserJid phoneJid, String name) {
        this.jid = jid;
        this.phoneJid = phoneJid;
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
