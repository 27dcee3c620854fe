/*
 * Forwards a service number to ServiceRegistry.getService, which throws for unknown numbers.
 */
package shared;

public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static Object getService(int id) {
        return ServiceRegistry.getService(id);
    }
}
