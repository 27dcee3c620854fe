package core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Gives the fragment that owns the view model.
 */
public final class ArchiveOwnerProvider implements Function0<Fragment> {
    public final Fragment fragment;

    public ArchiveOwnerProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
