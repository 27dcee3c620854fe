/*
 * Holds an int array reference; the field is final, but the array's contents can still change.
 */
package app.clicks;

public class IntArrayWrapper {
    public final int[] array;

    public IntArrayWrapper(int[] array) {
        this.array = array;
    }
}
