/*
 * Hands out a dagger Lazy for a type, taken from ServiceLocator.
 */
package app.clicks;

import dagger.Lazy;

public final class LazyLocator {
    private LazyLocator() {
    }

    public static <T> Lazy<T> lazy(Class<T> type) {
        return ServiceLocator.lazy(type);
    }
}
