/*
 * Holds two untyped values as final fields, set once by the constructor.
 */
package app.clicks;

public class IndexedPair {
    public final Object first;
    public final Object second;

    public IndexedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
