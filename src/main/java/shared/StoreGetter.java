/*
 * Passes its LazyHolder to ViewModelStoreProducer and adds nothing else.
 */
package shared;

import app.clicks.LazyHolder;

import core.ViewModelStoreProducer;

public class StoreGetter extends ViewModelStoreProducer {
    public StoreGetter(LazyHolder owner) {
        super(owner);
    }
}
