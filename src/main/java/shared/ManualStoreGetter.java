/*
 * A final StoreGetter that only forwards its LazyHolder.
 */
package shared;

import app.clicks.LazyHolder;

public final class ManualStoreGetter extends StoreGetter {
    public ManualStoreGetter(LazyHolder owner) {
        super(owner);
    }
}
