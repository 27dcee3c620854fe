/*
 * Exposes providers that look up app services in ServiceRegistry each time get is called, not when
 * the provider is created.
 */
package app.clicks;

import javax.inject.Provider;

import shared.ServiceRegistry;

/**
 * The app's graph. Each provider hands out the app's one instance from the registry.
 */
public class AppGraph {
    /**
     * The registry is queried only inside get, so building the graph does not need these services
     * registered yet.
     */
    public final Provider<CoreService> coreServiceProvider = () -> ServiceRegistry.get(CoreService.class);
    public final Provider<SupportService> supportServiceProvider = () -> ServiceRegistry.get(SupportService.class);
    public final Provider<PlatformService> platformServiceProvider = () -> ServiceRegistry.get(PlatformService.class);
    public final Provider<AppService> serviceProvider = () -> ServiceRegistry.get(AppService.class);

    /**
     * Each call returns a new provider. AppHandler, AppManager, AppRepository, AppRegistry and
     * AppStore are resolved the same way.
     */
    public static Provider<AppStore> storeProvider(AppGraph graph) {
        return () -> ServiceRegistry.get(AppStore.class);
    }

    public static Provider<AppRegistry> registryProvider(AppGraph graph) {
        return () -> ServiceRegistry.get(AppRegistry.class);
    }

    public static Provider<AppRepository> repositoryProvider(AppGraph graph) {
        return () -> ServiceRegistry.get(AppRepository.class);
    }

    public static Provider<AppManager> managerProvider(AppGraph graph) {
        return () -> ServiceRegistry.get(AppManager.class);
    }

    public static Provider<AppHandler> handlerProvider(AppGraph graph) {
        return () -> ServiceRegistry.get(AppHandler.class);
    }
}
