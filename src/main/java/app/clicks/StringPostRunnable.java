/*
 * Carries one string value, fixed when the object is made.
 */
package app.clicks;

public class StringPostRunnable {
    public final String value;

    public StringPostRunnable(String value) {
        this.value = value;
    }
}
