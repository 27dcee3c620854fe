/*
 * Posts a boolean together with a code to a bus channel as a ChannelAction, and constructs
 * Dispatchers.
 */
package app.clicks;

public final class Dispatchers {
    private Dispatchers() {
    }

    public static void dispatch(EventBus bus, Object channel, int code, boolean value) {
        // The boolean is boxed before it reaches ChannelAction.
        bus.post(channel, new ChannelAction(value, code));
    }

    public static Dispatcher createDispatcher() {
        return new Dispatcher();
    }
}
