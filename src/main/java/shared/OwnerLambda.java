/*
 * Passes an OwnerGetter, which returns its fragment, to OwnerFactory unchanged.
 */
package shared;

import core.OwnerFactory;

public class OwnerLambda extends OwnerFactory {
    public OwnerLambda(OwnerGetter ownerGetter) {
        super(ownerGetter);
    }
}
