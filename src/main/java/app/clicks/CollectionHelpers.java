/*
 * Adds a value to a collection only when a flag is non-zero.
 */
package app.clicks;

import java.util.Collection;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static void addIf(Object value, Collection collection, int flag) {
        // Any non-zero flag counts as set, negative ones included.
        if (flag != 0) {
            collection.add(value);
        }
    }
}
