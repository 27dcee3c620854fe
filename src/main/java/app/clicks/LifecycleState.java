/*
 * Passes the lifecycle state straight to the core class, adding nothing.
 */
package app.clicks;

import androidx.lifecycle.Lifecycle;

public class LifecycleState extends core.LifecycleState {
    public LifecycleState(Lifecycle.State state) {
        super(state);
    }
}
