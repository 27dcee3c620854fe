/*
 * Posts a presence task for the given jid on the main channel from the background source.
 */
package app.clicks;

public final class ReadReceiptSender extends EventBus {

    public final void sendPresence(String jid) {
        post(CallChannel.MAIN, new PresenceTask(jid, 0));
    }

    public ReadReceiptSender() {
        super(ComposerLazy.create(), ActionSource.BACKGROUND, 4);
    }
}
