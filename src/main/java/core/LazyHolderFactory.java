/*
 * Makes a LazyHolder from an action source and an initializer; ViewModelLazyFactory builds its
 * holders the same way, with ActionSource.NONE.
 */
package core;

import app.clicks.ActionSource;
import app.clicks.LazyHolder;

import kotlin.jvm.functions.Function0;

public final class LazyHolderFactory {
    private LazyHolderFactory() {
    }

    public static <T> LazyHolder<T> create(ActionSource source, Function0<? extends T> initializer) {
        return new LazyHolder<>(source, initializer);
    }
}
