package app.clicks;

/**
 * An action, by number, on the target it was made for.
 */
public class ItemActions implements Runnable {
    public final Object target;
    public final int action;

    public ItemActions(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    public static ItemActions create(Object target, int action) {
        return new ItemActions(target, action);
    }

    @Override
    public void run() {
    }
}
