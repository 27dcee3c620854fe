/*
 * An OwnerLambda built from a RemediationOwnerGetter, adding nothing.
 */
package shared;

public final class RemediationOwnerLambda extends OwnerLambda {
    public RemediationOwnerLambda(RemediationOwnerGetter ownerGetter) {
        super(ownerGetter);
    }
}
