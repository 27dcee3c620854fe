package app.clicks;

import com.lanvedor.jid.Jid;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The chat that chat requests act on, and the requests already accepted.
 */
public class ChatStore {
    public final AtomicReference<Jid> current = new AtomicReference<>();
    public final Set<String> acceptedRequests = ConcurrentHashMap.newKeySet();

    public AtomicReference<Jid> state() {
        return this.current;
    }

    public void markRequest(String requestId) {
        this.acceptedRequests.add(requestId);
    }
}
