package shared;

import javax.inject.Provider;

/**
 * The component the consent screens are injected from; its owner is the app-level one.
 */
public class ConsentFragmentGraph {
    public final ConsentAppGraph owner = ServiceRegistry.get(ConsentAppGraph.class);
    public final Provider<ResultHandler> resultHandlerProvider = () -> ServiceRegistry.get(ResultHandler.class);

    public static Provider<ResultHandler> provide(ConsentFragmentGraph graph) {
        return graph.resultHandlerProvider;
    }
}
