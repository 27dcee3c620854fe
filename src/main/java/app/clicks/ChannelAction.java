package app.clicks;

/**
 * A value posted on a channel; the code tells its handlers what it is for.
 */
public class ChannelAction {
    public final Object value;
    public final int code;

    public ChannelAction(Object value, int code) {
        this.value = value;
        this.code = code;
    }
}
