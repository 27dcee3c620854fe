package app.clicks;

/**
 * A message handed to a handler off the caller's thread: 5 gives it to a PhoneMessageHandler.
 */
public class MessageTask implements Runnable {
    public final Object target;
    public final ChatJid chatJid;
    public final CallInfo message;
    public final int kind;

    public MessageTask(Object target, ChatJid chatJid, CallInfo message, int code, int kind) {
        this.target = target;
        this.chatJid = chatJid;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 5) {
            ((PhoneMessageHandler) this.target).handle(this.chatJid, this.message);
        }
    }
}
