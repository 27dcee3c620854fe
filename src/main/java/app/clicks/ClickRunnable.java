/*
 * A ClickHandler subtype that hands its state and action id straight to its parent.
 */
package app.clicks;

public class ClickRunnable extends ClickHandler {
    public ClickRunnable(Object state, int actionId) {
        super(state, actionId);
    }
}
