package app.clicks;

public class ClickRunnableArgs extends ClickAction {
    public ClickRunnableArgs(Object arg1, Object arg2, Object arg3, int actionId) {
        super(new Object[]{arg1, arg2, arg3}, actionId);
    }
}
