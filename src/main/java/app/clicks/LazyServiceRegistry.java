/*
 * Forwards to LazyFactory.create, so the lookup by id is deferred until the first get.
 */
package app.clicks;

public final class LazyServiceRegistry {
    private LazyServiceRegistry() {
    }

    public static <T> LazyService<T> create(int id) {
        return LazyFactory.create(id);
    }
}
