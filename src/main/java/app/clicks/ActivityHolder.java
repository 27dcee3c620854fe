/*
 * Wraps one activity reference of any type in a final field.
 */
package app.clicks;

public class ActivityHolder<A> {
    public final A activity;

    public ActivityHolder(A activity) {
        this.activity = activity;
    }
}
