/*
 * An OwnerLambda built from a ManualOwnerGetter, adding nothing.
 */
package shared;

public final class ManualOwnerLambda extends OwnerLambda {
    public ManualOwnerLambda(ManualOwnerGetter ownerGetter) {
        super(ownerGetter);
    }
}
