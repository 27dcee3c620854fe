package core;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The screens that are created and not yet destroyed.
 */
public class ScreenTracker {
    public final Set<LifecycleAware> screens = ConcurrentHashMap.newKeySet();
}
