package app.clicks;

public class ClickRunnable extends ClickAction {
    public ClickRunnable(Object state, int actionId) {
        super(state, actionId);
    }
}
