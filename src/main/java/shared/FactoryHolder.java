/*
 * Passes the fragment and LazyHolder to ViewModelFactoryProducer, adding no behaviour of its own.
 */
package shared;

import androidx.fragment.app.Fragment;

import app.clicks.LazyHolder;

import core.ViewModelFactoryProducer;

public class FactoryHolder extends ViewModelFactoryProducer {
    public FactoryHolder(Fragment fragment, LazyHolder owner) {
        super(fragment, owner);
    }
}
