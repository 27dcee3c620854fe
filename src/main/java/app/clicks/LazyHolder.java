package app.clicks;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import javax.inject.Provider;

/**
 * A Kotlin lazy value that Java reads with get(). NONE runs the initializer unguarded; any other
 * source guards it with a lock.
 */
public class LazyHolder<T> implements kotlin.Lazy<T>, dagger.Lazy<T>, Provider<T> {
    private final kotlin.Lazy<T> delegate;

    public LazyHolder(ActionSource source, Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(source == ActionSource.NONE ? LazyThreadSafetyMode.NONE : LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @Override
    public T getValue() {
        return this.delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }

    @Override
    public T get() {
        return this.delegate.getValue();
    }
}
