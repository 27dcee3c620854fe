package app.clicks;

import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsUtils {
    public final List<Integer> events = new ArrayList<>();

    public synchronized void track(int event, int position, int count, boolean fromUser) {
        this.events.add(event);
        Log.i("ImagineAnalytics/" + event + " " + position + " " + count + " " + fromUser);
    }

    public static void logAction(AnalyticsUtils analytics, int event) {
        analytics.track(event, -1, -1, true);
    }
}
