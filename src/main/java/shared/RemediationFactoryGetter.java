/*
 * A final FactoryGetter that only forwards its LazyHolder.
 */
package shared;

import app.clicks.LazyHolder;

public final class RemediationFactoryGetter extends FactoryGetter {
    public RemediationFactoryGetter(LazyHolder owner) {
        super(owner);
    }
}
