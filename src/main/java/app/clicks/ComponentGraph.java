/*
 * Provider factories whose get() looks the type up in ServiceRegistry at that moment, not when the
 * provider is made.
 */
package app.clicks;

import javax.inject.Provider;

import shared.ServiceRegistry;

/**
 * A screen component's graph, handing out from the app's registry.
 */
public class ComponentGraph {
    /**
     * Each get() repeats the registry lookup, and the field holds no cached value.
     */
    public final Provider<LookupTableHolder> lookupTableHolderProvider = () -> ServiceRegistry.get(LookupTableHolder.class);

    /**
     * The returned provider resolves through the shared registry on every get.
     */
    public static Provider<ComponentController> controllerProvider(ComponentGraph graph) {
        return () -> ServiceRegistry.get(ComponentController.class);
    }

    public static Provider<ComponentPresenter> presenterProvider(ComponentGraph graph) {
        return () -> ServiceRegistry.get(ComponentPresenter.class);
    }

    public static Provider<ComponentTracker> trackerProvider(ComponentGraph graph) {
        return () -> ServiceRegistry.get(ComponentTracker.class);
    }
}
