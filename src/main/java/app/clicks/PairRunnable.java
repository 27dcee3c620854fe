/*
 * Holds two objects and an integer index, all fixed at construction.
 */
package app.clicks;

public class PairRunnable {
    public final Object first;
    public final Object second;
    public final int index;

    public PairRunnable(Object first, Object second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
