/*
 * Static list helpers that copy into new ArrayLists, so changing a result leaves the inputs
 * untouched.
 */
package app.clicks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static <T> List<T> asList(Collection<T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> first, Collection<? extends T> second) {
        // The elements of first come before those of second, and duplicates are kept.
        ArrayList<T> list = new ArrayList<>(first);
        list.addAll(second);
        return list;
    }

    public static Object last(List<?> list) {
        // An empty list gives null instead of throwing, and so does a list whose last element is
        // null.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
