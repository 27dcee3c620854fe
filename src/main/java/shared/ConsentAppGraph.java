package shared;

import javax.inject.Provider;

/**
 * The app-level component the consent screens' components belong to.
 */
public class ConsentAppGraph {
    public final Provider<FunnelLogger> funnelLoggerProvider = () -> ServiceRegistry.get(FunnelLogger.class);

    public static Provider<FunnelLogger> provide(ConsentAppGraph graph) {
        return graph.funnelLoggerProvider;
    }
}
