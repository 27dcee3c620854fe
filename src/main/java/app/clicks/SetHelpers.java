/*
 * Copies a collection into a LinkedHashSet, dropping duplicates and keeping first-seen order.
 */
package app.clicks;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetHelpers {
    private SetHelpers() {
    }

    public static Set toSet(Collection collection) {
        return new LinkedHashSet(collection);
    }
}
