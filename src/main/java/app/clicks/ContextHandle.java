package app.clicks;

import kotlin.coroutines.CoroutineContext;

public class ContextHandle {
    public final CoroutineContext context;

    public ContextHandle(CoroutineContext context) {
        this.context = context;
    }
}
