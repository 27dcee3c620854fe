package app.clicks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the latest message of each phone user's chat, taking the messages in the order they came.
 */
public class PhoneMessageHandler {
    public final LazyHolder<SerialExecutor> executor = new LazyHolder<>(ActionSource.MAIN, SerialExecutor::new);
    public final Map<ChatJid, CallInfo> latestMessages = new ConcurrentHashMap<>();

    public PhoneMessageHandler() {
        ServiceLocator.get(Observers.class).observers.add(new MessageObserverAdapter(this, 4));
    }

    public void handle(ChatJid chatJid, CallInfo message) {
        this.latestMessages.put(chatJid, message);
    }
}
