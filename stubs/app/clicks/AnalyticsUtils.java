package app.clicks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the analytics backend that the imagine sheet's events go to: it keeps their
 * numbers in order.
 */
public class AnalyticsUtils {
    public final List<Integer> events = new ArrayList<>();

    public synchronized void track(int event, int position, int count, boolean fromUser) {
        this.events.add(event);
    }

    public static void logAction(AnalyticsUtils analytics, int event) {
        analytics.track(event, -1, -1, true);
    }
}
