package app.clicks;

import java.util.List;

public final class ListPicker {
    private ListPicker() {
    }

    /**
     * The first element; null for an empty list.
     */
    public static Object pick(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
