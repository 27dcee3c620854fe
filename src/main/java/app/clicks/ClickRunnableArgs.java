package app.clicks;

/**
 * A click runs branch actionId of the app's click handling on arg1.
 */
public class ClickRunnableArgs extends ClickHandler {
    public ClickRunnableArgs(Object arg1, Object arg2, Object arg3, int actionId) {
        super(arg1, actionId);
    }
}
