/*
 * A final FactoryHolder forwarding its fragment and LazyHolder unchanged.
 */
package shared;

import androidx.fragment.app.Fragment;

import app.clicks.LazyHolder;

public final class RemediationFactoryHolder extends FactoryHolder {
    public RemediationFactoryHolder(Fragment fragment, LazyHolder owner) {
        super(fragment, owner);
    }
}
