/*
 * Passes its LazyHolder to ViewModelExtrasProducer and adds nothing else.
 */
package shared;

import app.clicks.LazyHolder;

import core.ViewModelExtrasProducer;

public class FactoryGetter extends ViewModelExtrasProducer {
    public FactoryGetter(LazyHolder owner) {
        super(owner);
    }
}
