package app.clicks;

import core.LazyValue;
import core.LifecycleAware;
import core.ScreenTracker;

import java.util.Map;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static void register(LifecycleAware screen, LazyValue<?> tracker) {
        ((ScreenTracker) tracker.get()).screens.add(screen);
    }

    public static void unregister(LifecycleAware screen, LazyValue<?> tracker) {
        ((ScreenTracker) tracker.get()).screens.remove(screen);
    }

    public static void setJobStatus(Map<UploadJob, Integer> statuses, UploadJob job, int status) {
        statuses.put(job, status);
    }
}
