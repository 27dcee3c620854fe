package app.clicks;

import java.util.Objects;

/**
 * A state held for one chat; two states are equal when their chats are.
 */
public class VideoState {
    public final ChatJid chatJid;

    public VideoState(ChatJid chatJid) {
        this.chatJid = chatJid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VideoState && Objects.equals(((VideoState) other).chatJid, this.chatJid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.chatJid);
    }
}
