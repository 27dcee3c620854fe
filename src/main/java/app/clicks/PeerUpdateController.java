package app.clicks;

/**
 * Tracks the updates of newsletters from the message store's events.
 */
public class PeerUpdateController {
    public final UpdateTracker updateTracker = new UpdateTracker();

    public PeerUpdateController() {
        ServiceLocator.get(Observers.class).observers.add(new MessageListenerAdapter(this, 5));
    }
}
