package app.clicks;

/**
 * A message event record: its key, its type and state, in the chat its key names. As a selection
 * holder its state is its key, which selects its chat.
 */
public class CallInfo extends SelectionHolder {
    public final MessageKey key;
    public final int type;
    public final ChatJid chatJid;
    public final CallStateInfo stateInfo;
    public boolean starred;
    public boolean outgoing;
    public int status;
    public long flags;
    public ReplyInfo replyInfo;

    public CallInfo(MessageKey key, int type, CallStateInfo stateInfo) {
        this.key = key;
        this.state = key;
        this.type = type;
        this.chatJid = key.chatJid;
        this.stateInfo = stateInfo;
    }

    public boolean hasFlag(long flag) {
        return (this.flags & flag) != 0;
    }

    public boolean isOutgoing() {
        return this.outgoing;
    }

    public int getStatus() {
        return this.status;
    }
}
