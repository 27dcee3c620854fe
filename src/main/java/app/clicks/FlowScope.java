package app.clicks;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * The scope of flows that live as long as the app.
 */
public final class FlowScope {
    public static final FlowScope INSTANCE = new FlowScope();
    public final CoroutineScope scope = GlobalScope.INSTANCE;
}
