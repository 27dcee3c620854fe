package app.clicks;

/**
 * A pop of a fragment manager's back stack down to the entry named or numbered, flags 1 taking
 * that entry too.
 */
public class PopBackStackAction {
    public final FragmentManagerCompat manager;
    public final String name;
    public final int id;
    public final int flags;

    public PopBackStackAction(FragmentManagerCompat manager, String name, int id, int flags) {
        this.manager = manager;
        this.name = name;
        this.id = id;
        this.flags = flags;
    }
}
