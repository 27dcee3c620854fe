/*
 * A LazyService over a provider; this subclass adds no behavior of its own.
 */
package core;

import app.clicks.LazyService;

import javax.inject.Provider;

public class LazyValue<T> extends LazyService<T> {
    public LazyValue(Provider<? extends T> provider) {
        super(provider);
    }
}
