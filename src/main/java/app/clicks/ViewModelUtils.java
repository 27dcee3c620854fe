package app.clicks;

import core.LazyValue;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    /**
     * The set of first and the first count elements of rest, in that order.
     */
    public static <T> Set<T> setOf(T first, T[] rest, int count) {
        Set<T> set = new LinkedHashSet<>();
        set.add(first);
        for (int i = 0; i < count; i++) {
            set.add(rest[i]);
        }
        return set;
    }

    public static PrefsHolder getPrefsHolder(LazyValue<?> prefsHolder) {
        return (PrefsHolder) prefsHolder.get();
    }
}
