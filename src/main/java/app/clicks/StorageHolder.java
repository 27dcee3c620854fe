/*
 * Fetches the StorageProvider from the service registry each time it is asked.
 */
package app.clicks;

import shared.ServiceRegistry;

public class StorageHolder {
    public StorageProvider getStorageProvider() {
        return ServiceRegistry.get(StorageProvider.class);
    }
}
