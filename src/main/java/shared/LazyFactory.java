/*
 * Static constructors for lazy wrappers: create pairs an initializer with an ActionSource in a
 * LazyHolder, and lazy wraps a Provider in a LazyService.
 */
package shared;

import app.clicks.ActionSource;
import app.clicks.LazyHolder;
import app.clicks.LazyService;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyHolder<T> create(ActionSource source, Function0<? extends T> initializer) {
        return new LazyHolder<>(source, initializer);
    }

    public static <T> LazyService<T> lazy(Provider<? extends T> provider) {
        return new LazyService<>(provider);
    }
}
