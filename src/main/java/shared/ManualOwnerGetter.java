/*
 * An OwnerGetter whose invoke returns the fragment it is given.
 */
package shared;

import androidx.fragment.app.Fragment;

public final class ManualOwnerGetter extends OwnerGetter {
    public ManualOwnerGetter(Fragment fragment) {
        super(fragment);
    }
}
