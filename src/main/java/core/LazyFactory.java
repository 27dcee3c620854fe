/*
 * Wraps any provider in a LazyValue of the provider's type.
 */
package core;

import javax.inject.Provider;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> wrap(Provider<? extends T> provider) {
        return new LazyValue<>(provider);
    }
}
