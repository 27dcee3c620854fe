package shared;

import javax.inject.Provider;

/**
 * The component the consent screens are injected from; its owner is the app-level one.
 */
public class AppGraphA {
    public final AppGraphB owner = ServiceRegistry.get(AppGraphB.class);
    public final Provider<ResultHandler> resultHandlerProvider = () -> ServiceRegistry.get(ResultHandler.class);

    public static Provider<ResultHandler> provide(AppGraphA graph) {
        return graph.resultHandlerProvider;
    }
}
