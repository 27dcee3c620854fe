package core;

import androidx.fragment.app.FragmentActivity;

/**
 * The component a fragment's own component is made from: the one of its host activity.
 */
public final class ComponentHolder {
    public final FragmentActivity activity;

    public ComponentHolder(FragmentActivity activity) {
        this.activity = activity;
    }
}
