/*
 * Wraps one integer value.
 */
package app.clicks;

public class QualityOption {
    public final int value;

    public QualityOption(int value) {
        this.value = value;
    }
}
