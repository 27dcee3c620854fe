/*
 * Anything that can report its lifecycle state; ScreenTracker keeps a set of such screens.
 */
package core;

public interface LifecycleAware {
    LifecycleState getLifecycleState();
}
