package core;

/**
 * A screen whose lifecycle state can be read.
 */
public interface LifecycleAware {
    LifecycleState getLifecycleState();
}
