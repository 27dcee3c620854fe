/*
 * Keeps a reference to its parent AppGraph, set once at construction.
 */
package app.clicks;

public class GraphHandle {
    public final AppGraph parent;

    public GraphHandle(AppGraph parent) {
        this.parent = parent;
    }
}
