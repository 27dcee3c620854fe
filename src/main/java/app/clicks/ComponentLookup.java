/*
 * Resolves an integer service id through ServiceRegistry and returns the result untyped.
 */
package app.clicks;

import shared.ServiceRegistry;

public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static Object lookup(int id) {
        return ServiceRegistry.getService(id);
    }
}
