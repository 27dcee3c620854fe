package core;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's event sink: it keeps every event emitted to it, in order.
 */
public class AppService {
    public final List<Object> events = new ArrayList<>();

    public synchronized void emit(Object event) {
        this.events.add(event);
    }
}
