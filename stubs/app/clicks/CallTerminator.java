package app.clicks;

/**
 * Stands in for the calling engine's hang-up: the chat's call ends and leaves the calls in
 * progress.
 */
public class CallTerminator {
    public void terminate(ChatJid chatJid) {
        ServiceLocator.get(CallManager.class).calls.remove(chatJid);
    }
}
