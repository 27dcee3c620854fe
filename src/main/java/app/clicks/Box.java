/*
 * Wraps one int in a final field.
 */
package app.clicks;

public class Box {
    public final int value;

    public Box(int value) {
        this.value = value;
    }
}
