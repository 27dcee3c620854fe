/*
 * Pairs an untyped value with an int index, both fixed at construction.
 */
package app.clicks;

public class IndexedPostRunnable {
    public final Object value;
    public final int index;

    public IndexedPostRunnable(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
