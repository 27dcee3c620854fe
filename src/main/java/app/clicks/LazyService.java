package app.clicks;

import javax.inject.Provider;

import dagger.Lazy;

/**
 * Asks its provider once, on the first get(), and returns that value from then on.
 */
public class LazyService<T> implements Lazy<T>, Provider<T> {
    private Provider<? extends T> provider;
    private T value;
    private boolean done;

    public LazyService(Provider<? extends T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (!this.done) {
            this.value = this.provider.get();
            this.done = true;
            this.provider = null;
        }
        return this.value;
    }

    public synchronized boolean isInitialized() {
        return this.done;
    }
}
