package app.clicks;

import java.util.Collection;

public final class MessageListenerDefaults {
    private MessageListenerDefaults() {
    }

    /**
     * A batch update reaches the observer as one change per message, with the same code.
     */
    public static void onMessagesUpdated(MessageObserver observer, Collection collection, int i) {
        for (Object message : collection) {
            observer.onMessageChanged((CallInfo) message, i);
        }
    }
}
