package app.clicks;

import java.util.List;

public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static Object last(List<?> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
