package core;

import androidx.lifecycle.Lifecycle;

/**
 * The state a lifecycle was in when it was read.
 */
public class LifecycleState {
    public final Lifecycle.State state;

    public LifecycleState(Lifecycle.State state) {
        this.state = state;
    }
}
