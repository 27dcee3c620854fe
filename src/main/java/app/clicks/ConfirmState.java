/*
 * A mutable flag holder whose enabled field is false until set.
 */
package app.clicks;

public class ConfirmState {
    public boolean enabled;
}
