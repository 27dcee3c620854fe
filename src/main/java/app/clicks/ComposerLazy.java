package app.clicks;

import javax.inject.Provider;

public class ComposerLazy<T> extends LazyService<T> {
    public ComposerLazy(Provider<? extends T> provider) {
        super(provider);
    }

    /**
     * The app's background executor, looked up on first use.
     */
    public static ComposerLazy<Executor> create() {
        return new ComposerLazy<>(() -> ServiceLocator.get(Executor.class));
    }
}
