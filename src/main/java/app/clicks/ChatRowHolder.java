/*
 * The tag ChatAdapter sets on a row: its chat and badge.
 */
package app.clicks;

public class ChatRowHolder {
    public final ChatItem chat;
    public final BadgeSink badgeHolder;

    public ChatRowHolder(ChatItem chat, BadgeSink badgeHolder) {
        this.chat = chat;
        this.badgeHolder = badgeHolder;
    }
}
