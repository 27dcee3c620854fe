/*
 * Makes a LazyValue whose provider asks the service registry for the id each time it is called.
 */
package core;

import shared.ServiceRegistry;

public final class ServiceLazyFactory {
    private ServiceLazyFactory() {
    }

    public static LazyValue<Object> create(int id) {
        return new LazyValue<>(() -> ServiceRegistry.getService(id));
    }
}
