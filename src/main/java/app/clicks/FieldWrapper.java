/*
 * Wraps one value of any type in a final field set at construction.
 */
package app.clicks;

public class FieldWrapper<T> {
    public final T value;

    public FieldWrapper(T value) {
        this.value = value;
    }
}
