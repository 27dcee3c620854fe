/*
 * A lazy holder built with ActionSource.NONE, so its initializer runs without any locking.
 */
package app.clicks;

import kotlin.jvm.functions.Function0;

public class Loadable<T> extends LazyHolder<T> {
    public Loadable(Function0<? extends T> initializer) {
        super(ActionSource.NONE, initializer);
    }
}
