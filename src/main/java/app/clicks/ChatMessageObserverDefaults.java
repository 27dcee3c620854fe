/*
 * Forwards a chat observer's message updates to the MessageListenerDefaults handling unchanged.
 */
package app.clicks;

import java.util.Collection;

public final class ChatMessageObserverDefaults {
    private ChatMessageObserverDefaults() {
    }

    public static void onMessagesUpdated(ChatMessageObserver observer, Collection collection, int i) {
        MessageListenerDefaults.onMessagesUpdated(observer, collection, i);
    }
}
