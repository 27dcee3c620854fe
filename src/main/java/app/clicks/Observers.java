package app.clicks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The app's call and message observers. The call handlers are registered when it is made.
 */
public class Observers {
    public final List<Object> observers = new CopyOnWriteArrayList<>();

    public Observers() {
        this.observers.add(ServiceLocator.get(CallManager.class).handler);
        this.observers.add(new CallStartHandler());
        this.observers.add(new CallEndHandler());
    }

    /**
     * Hands the event to each observer of the type, in the order they were registered.
     */
    public <T> void post(Class<T> type, Consumer<T> event) {
        for (Object observer : this.observers) {
            if (type.isInstance(observer)) {
                event.accept(type.cast(observer));
            }
        }
    }
}
