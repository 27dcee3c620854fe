package app.clicks;

import java.util.Objects;

/**
 * Names a message: its chat and its id there. Two keys are equal when both are.
 */
public class MessageKey extends SelectionState {
    public final ChatJid chatJid;
    public final String id;

    public MessageKey(ChatJid chatJid, String id) {
        this.chatJid = chatJid;
        this.id = id;
        this.selected = chatJid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MessageKey && Objects.equals(((MessageKey) other).chatJid, this.chatJid) && Objects.equals(((MessageKey) other).id, this.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.chatJid, this.id);
    }
}
