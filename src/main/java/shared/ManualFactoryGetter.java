/*
 * A final FactoryGetter that only forwards its LazyHolder.
 */
package shared;

import app.clicks.LazyHolder;

public final class ManualFactoryGetter extends FactoryGetter {
    public ManualFactoryGetter(LazyHolder owner) {
        super(owner);
    }
}
