package shared;

import javax.inject.Provider;

public class AppGraphB {
    public final Provider<FunnelLogger> funnelLoggerProvider = () -> ServiceRegistry.get(FunnelLogger.class);

    public static Provider<FunnelLogger> provide(AppGraphB graph) {
        return graph.funnelLoggerProvider;
    }
}
