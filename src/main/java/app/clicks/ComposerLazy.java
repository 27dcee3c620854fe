package app.clicks;

import javax.inject.Provider;

public class ComposerLazy<T> extends LazyService<T> {
    public ComposerLazy(Provider<? extends T> provider) {
        super(provider);
    }
}
