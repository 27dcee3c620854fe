package app.clicks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The calls that ended, in the order they ended.
 */
public class CallHistory {
    public final List<CallSession> ended = new CopyOnWriteArrayList<>();

    /**
     * Records the end of the chat's call in progress; a chat with none records nothing.
     */
    public void recordEnd(ChatJid chatJid) {
        CallSession session = ServiceLocator.get(CallManager.class).calls.get(chatJid);
        if (session != null) {
            this.ended.add(session);
        }
    }
}
