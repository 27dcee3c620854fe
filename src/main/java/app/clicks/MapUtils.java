package app.clicks;

import android.util.Pair;

import java.util.LinkedHashMap;

public final class MapUtils {
    private MapUtils() {
    }

    /**
     * The pairs as a map in their order; a later pair with the same key replaces the earlier one.
     */
    public static LinkedHashMap<String, Object> toLinkedMap(Pair<?, ?>[] pairs) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Pair<?, ?> pair : pairs) {
            map.put((String) pair.first, pair.second);
        }
        return map;
    }
}
