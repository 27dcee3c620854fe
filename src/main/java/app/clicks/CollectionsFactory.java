/*
 * A single static factory that returns a fresh, empty, mutable ArrayList on each call.
 */
package app.clicks;

import java.util.ArrayList;

public final class CollectionsFactory {
    private CollectionsFactory() {
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }
}
