/*
 * Passes each configured-value lookup on to the Lookup registered in ServiceRegistry.
 */
package app.clicks;

import shared.ServiceRegistry;

public class FlagSource implements Lookup {
    @Override
    public Object getConfigured(int key) {
        return ServiceRegistry.get(Lookup.class).getConfigured(key);
    }
}
