package app.clicks;

import shared.ServiceRegistry;

/**
 * The app's configured flags, read from its AB props.
 */
public class FlagSource implements Lookup {
    @Override
    public Object getConfigured(int key) {
        return ServiceRegistry.get(Lookup.class).getConfigured(key);
    }
}
