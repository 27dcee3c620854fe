/*
 * A final StoreGetter that only forwards its LazyHolder.
 */
package shared;

import app.clicks.LazyHolder;

public final class RemediationStoreGetter extends StoreGetter {
    public RemediationStoreGetter(LazyHolder owner) {
        super(owner);
    }
}
