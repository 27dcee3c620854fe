package app.clicks;

import core.LazyValue;
import core.LifecycleAware;
import core.ScreenTracker;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static void register(LifecycleAware screen, LazyValue<?> tracker) {
        ((ScreenTracker) tracker.get()).screens.add(screen);
    }

    public static void unregister(LifecycleAware screen, LazyValue<?> tracker) {
        ((ScreenTracker) tracker.get()).screens.remove(screen);
    }
}
