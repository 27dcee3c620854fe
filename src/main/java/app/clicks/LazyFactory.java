/*
 * Builds LazyService instances that resolve a service on the first get, either by numeric id or
 * from a given provider.
 */
package app.clicks;

import javax.inject.Provider;

import shared.ServiceRegistry;

public final class LazyFactory {
    private LazyFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyService<T> lazy(int id) {
        // This cast is unchecked, so a wrongly typed service only fails where the caller uses the
        // value.
        return new LazyService<>(() -> (T) ServiceRegistry.getService(id));
    }

    public static <T> LazyService<T> create(int id) {
        return lazy(id);
    }

    public static <T> LazyService<T> lazy(Provider<? extends T> provider) {
        return new LazyService<>(provider);
    }
}
