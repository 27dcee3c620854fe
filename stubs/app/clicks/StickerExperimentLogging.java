package app.clicks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the analytics backend that the media composer's and the prompt editor's events
 * go to: it keeps them in order.
 */
public class StickerExperimentLogging {
    public final List<Integer> events = new ArrayList<>();

    public synchronized void log(int event) {
        this.events.add(event);
    }
}
