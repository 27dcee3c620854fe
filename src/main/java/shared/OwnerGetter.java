package shared;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The owner of a fragment's view models: the fragment itself.
 */
public class OwnerGetter implements Function0<Fragment> {
    public final Fragment fragment;

    public OwnerGetter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
