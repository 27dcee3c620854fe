/*
 * Static lookups into the shared service registry, by id or by class, eagerly or deferred.
 */
package app.clicks;

import shared.ServiceRegistry;

import dagger.Lazy;

public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static Object get(int id) {
        return ServiceRegistry.getService(id);
    }

    public static <T> T get(Class<T> type) {
        return ServiceRegistry.get(type);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getById(int id) {
        // The cast is unchecked, so a wrong T only fails where the caller uses the result.
        return (T) ServiceRegistry.getService(id);
    }

    public static <T> Lazy<T> lazy(Class<T> type) {
        // The lookup waits until the Lazy's get() is called.
        return new LazyService<>(() -> ServiceRegistry.get(type));
    }
}
