package app.clicks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the analytics backend that media composer actions go to: it keeps each as
 * action, count and index, in order.
 */
public class ComposerMetrics {
    public final List<List<Integer>> actions = new ArrayList<>();

    public synchronized void logAction(int action, int count, int index) {
        this.actions.add(List.of(action, count, index));
    }
}
