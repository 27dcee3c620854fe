package app.clicks;

import androidx.fragment.app.FragmentManager;

/**
 * An activity's fragment manager, taking its actions as objects.
 */
public class FragmentManagerCompat {
    public final FragmentManager manager;

    public FragmentManagerCompat(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Enqueues the pop: by the entry's id when it names one, else by its name.
     */
    public void enqueueAction(PopBackStackAction action, boolean allowStateLoss) {
        if (action.id >= 0) {
            this.manager.popBackStack(action.id, action.flags);
        } else {
            this.manager.popBackStack(action.name, action.flags);
        }
    }
}
