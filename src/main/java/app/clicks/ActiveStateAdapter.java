package app.clicks;

/**
 * The kind field is stored but not read.
 */
public class ActiveStateAdapter implements ActiveStateProvider {
    // Selects which kind of target the check is forwarded to.
    public final int kind;
    public final Object target;

    @Override
    public final boolean isCancelled() {
        // Ignores kind and reports ViewHelpers' cancellation check on the target, which must be a
        // Command.
        Command command = (Command) this.target;
        return ViewHelpers.isTaskCancelled(command);
    }

    public ActiveStateAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
