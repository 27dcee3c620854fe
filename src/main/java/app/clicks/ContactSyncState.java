/*
 * Holds the collaborators and pending-sync map for contact syncing, all wired in the constructor
 * on the main action source; it has no behavior beyond that wiring.
 */
package app.clicks;

import java.util.Map;

import dagger.Lazy;

public class ContactSyncState extends EventBus {

    public final Store store;
    public final Lazy prefsLazy;
    public final Dispatcher dispatchers;
    public final Executor executor;
    public final ContactRepository contactRepository;
    /**
     * The job queue and event sink are held as Lazy handles to be obtained through get() when
     * needed, unlike the repository fetched directly above.
     */
    public final Lazy jobQueueLazy;
    public final Lazy eventSinkLazy;
    /**
     * Not final, so the map can be replaced after construction.
     */
    public Map pendingSyncs;

    public ContactSyncState() {
        super(ComposerLazy.create(), ActionSource.MAIN);
        this.store = PrefsHelper.createStore();
        this.prefsLazy = Factories.createPrefs();
        this.dispatchers = Dispatchers.createDispatcher();
        this.executor = IntentBuilder.createExecutor();
        this.contactRepository = ServiceLocator.get(ContactRepository.class);
        this.jobQueueLazy = LazyLocator.lazy(JobQueue.class);
        this.eventSinkLazy = ServiceLocator.lazy(EventSinkProvider.class);
        this.pendingSyncs = IntentBuilder.createMap();
    }
}
