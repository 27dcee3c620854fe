/*
 * Makes an empty ArrayList with capacity equal to the collection's size; no elements are copied.
 */
package app.clicks;

import java.util.ArrayList;
import java.util.Collection;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static ArrayList newListSized(Collection collection) {
        return new ArrayList(collection.size());
    }
}
