package app.clicks;

import java.util.LinkedHashMap;

public final class MapUtils {
    private MapUtils() {
    }

    /**
     * The pairs as a map in their order; a later pair with the same key replaces the earlier one.
     */
    public static LinkedHashMap<String, Object> toLinkedMap(Pair2<?, ?>[] pairs) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Pair2<?, ?> pair : pairs) {
            map.put((String) pair.first, pair.second);
        }
        return map;
    }
}
