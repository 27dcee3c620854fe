/*
 * An OwnerGetter whose invoke returns the fragment it is given.
 */
package shared;

import androidx.fragment.app.Fragment;

public final class RemediationOwnerGetter extends OwnerGetter {
    public RemediationOwnerGetter(Fragment fragment) {
        super(fragment);
    }
}
