package app.clicks;

/**
 * An analytics event: its action, the surface it was logged from and its fields.
 */
public class LogEvent {
    public int action;
    public int surface;
    public int tier;
    public boolean enabled;
}
