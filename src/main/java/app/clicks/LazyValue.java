/*
 * Adds getValue as another name for get on the core lazy value.
 */
package app.clicks;

import javax.inject.Provider;

public class LazyValue<T> extends core.LazyValue<T> {
    public LazyValue(Provider<? extends T> provider) {
        super(provider);
    }

    public T getValue() {
        return get();
    }
}
