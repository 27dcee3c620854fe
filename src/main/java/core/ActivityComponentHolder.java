/*
 * Holds one ActivityGraph, created together with the holder.
 */
package core;

public final class ActivityComponentHolder {
    public final ActivityGraph graph = new ActivityGraph();
}
