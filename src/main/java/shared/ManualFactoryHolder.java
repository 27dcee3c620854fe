/*
 * A final FactoryHolder forwarding its fragment and LazyHolder unchanged.
 */
package shared;

import androidx.fragment.app.Fragment;

import app.clicks.LazyHolder;

public final class ManualFactoryHolder extends FactoryHolder {
    public ManualFactoryHolder(Fragment fragment, LazyHolder owner) {
        super(fragment, owner);
    }
}
