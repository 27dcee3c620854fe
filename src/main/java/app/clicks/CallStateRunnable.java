/*
 * Updates one chat's entry in CallManager's answered or held-event sets.
 */
package app.clicks;

/**
 * Sets or clears a chat's call state: answered for code 29, a held event for code 30.
 */
public class CallStateRunnable implements Runnable {
    public final CallManager manager;
    public final ChatJid chat;
    public final int code;
    public final boolean flag;

    public CallStateRunnable(CallManager manager, ChatJid chat, int code, boolean flag) {
        this.manager = manager;
        this.chat = chat;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public void run() {
        CallManager manager = this.manager;
        // Code 29 always drops the chat from ringing, even when the flag is false. So an
        // unanswered ring still stops counting as ringing.
        if (this.code == 29) {
            manager.ringing.remove(this.chat);
            if (this.flag) {
                manager.answered.add(this.chat);
            } else {
                manager.answered.remove(this.chat);
            }
        } else if (this.flag) {
            manager.heldEvents.add(this.chat);
        } else {
            manager.heldEvents.remove(this.chat);
        }
    }
}
