package app.clicks;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's calls as their events tell them. Its handler queues each event on the executor as a
 * runnable, and only those runnables change the state below, on the executor's thread; the calls
 * in progress may also be ended from elsewhere.
 */
public class CallManager {
    public static final Set<CallEventType> EVENT_TYPES = EnumSet.of(CallEventType.ACCEPT, CallEventType.REJECT);

    public final CallStore callStore = ServiceLocator.get(CallStore.class);
    public final ParticipantStore participantStore = ServiceLocator.get(ParticipantStore.class);
    public final BlockList blockList = ServiceLocator.get(BlockList.class);
    public final AbProps abProps = ServiceLocator.get(AbProps.class);
    public final Executor executor = IntentBuilder.createExecutor();
    public final CallEventHandler handler = new CallEventHandler(this);
    public final Map<ChatJid, CallSession> calls = new ConcurrentHashMap<>();
    public final Set<ChatJid> ringing = new HashSet<>();
    public final Set<ChatJid> answered = new HashSet<>();
    /**
     * Chats with a filtered call event of EVENT_TYPES that has not been dropped since.
     */
    public final Set<ChatJid> heldEvents = new HashSet<>();
    public final Map<ChatJid, Integer> counts = new HashMap<>();
    public final Map<ChatJid, Integer> limits = new HashMap<>();
    public final Map<ChatJid, List<CallParticipant>> participants = new HashMap<>();
    public final Map<ChatJid, CallInfo> lastCalls = new HashMap<>();
    public final List<CallInfo> callLog = new ArrayList<>();
    public final Set<String> callIds = new HashSet<>();

    public List<CallParticipant> participantsOf(ChatJid chat) {
        return this.participants.computeIfAbsent(chat, key -> new ArrayList<>());
    }
}
