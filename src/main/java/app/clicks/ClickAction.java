/*
 * Passes its target and action to ClickHandler unchanged.
 */
package app.clicks;

public class ClickAction extends ClickHandler {
    public ClickAction(Object target, int action) {
        super(target, action);
    }
}
