/*
 * A ChannelAction for an event bus channel, which create builds and posts in one step.
 */
package app.clicks;

public class DispatchTask extends ChannelAction {
    public DispatchTask(Object value, int code) {
        super(value, code);
    }

    public static void create(EventBus bus, Object channel, Object value, int code) {
        bus.post(channel, new DispatchTask(value, code));
    }
}
