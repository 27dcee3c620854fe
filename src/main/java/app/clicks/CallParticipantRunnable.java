package app.clicks;

/**
 * Records a chat's participant count, or its participant limit when the flag is unset.
 */
public class CallParticipantRunnable implements Runnable {
    public final CallManager manager;
    public final ChatJid chat;
    public final Integer count;
    public final boolean flag;

    public CallParticipantRunnable(CallManager manager, ChatJid chat, Integer count, int code, boolean flag) {
        this.manager = manager;
        this.chat = chat;
        this.count = count;
        this.flag = flag;
    }

    @Override
    public void run() {
        (this.flag ? this.manager.counts : this.manager.limits).put(this.chat, this.count);
    }
}
