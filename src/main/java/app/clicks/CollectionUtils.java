package app.clicks;

import java.util.Iterator;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static CallInfo nextMessage(Iterator iterator) {
        return (CallInfo) iterator.next();
    }

    /**
     * The element at the index, or null when the index is outside the list.
     */
    public static Object getOrNull(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
