/*
 * Looks a service up in the shared registry by its integer id.
 */
package core;

import shared.ServiceRegistry;

public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static Object get(int id) {
        return ServiceRegistry.getService(id);
    }
}
