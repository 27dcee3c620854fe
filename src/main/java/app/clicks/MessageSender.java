/*
 * Gathers the stores, scheduler, logger and callback that message sending needs, all resolved in
 * the constructor on the background action source; it defines no methods beyond that wiring.
 */
package app.clicks;

import java.util.concurrent.atomic.AtomicInteger;

import dagger.Lazy;

public class MessageSender extends EventBus {

    public final EventSink taskQueue;
    public final Scheduler scheduler;
    public final SendCallback callback;
    public final Logger logger;
    public final MediaStore mediaStore;
    public final Settings settings;
    public final InboxStore inboxStore;
    public final ContactStore contactStore;
    public final GroupStore groupStore;
    public final MessageStore messageStore;
    public final AccountStore accountStore;
    /**
     * The chat coordinator and presence tracker are held as Lazy handles to be obtained through
     * get() when needed, while the stores above are fetched immediately.
     */
    public final Lazy chatCoordinatorLazy;
    public final Lazy presenceTrackerLazy;
    /**
     * Starts at zero; atomic so concurrent threads can adjust it without locking.
     */
    public final AtomicInteger pendingCount;

    public MessageSender(SendCallback callback) {
        super(ComposerLazy.create(), ActionSource.BACKGROUND);
        this.taskQueue = IntentBuilder.createEventSink();
        this.scheduler = Schedulers.createScheduler();
        this.logger = PrefsHelper.createLogger();
        this.mediaStore = ServiceLocator.get(MediaStore.class);
        this.settings = ServiceLocator.get(Settings.class);
        this.inboxStore = ServiceLocator.get(InboxStore.class);
        this.contactStore = ServiceLocator.get(ContactStore.class);
        this.groupStore = ServiceLocator.get(GroupStore.class);
        this.messageStore = ServiceLocator.get(MessageStore.class);
        this.accountStore = ServiceLocator.get(AccountStore.class);
        this.chatCoordinatorLazy = LazyLocator.lazy(ChatCoordinator.class);
        this.presenceTrackerLazy = LazyLocator.lazy(PresenceTracker.class);
        this.pendingCount = new AtomicInteger(0);
        // The callback is the only dependency supplied by the caller; every other one comes from
        // factories or the service locator.
        this.callback = callback;
    }
}
