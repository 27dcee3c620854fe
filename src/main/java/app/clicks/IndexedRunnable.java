/*
 * The same value and index pair as its parent, adding nothing further.
 */
package app.clicks;

public class IndexedRunnable extends IndexedPostRunnable {
    public IndexedRunnable(Object value, int index) {
        super(value, index);
    }
}
