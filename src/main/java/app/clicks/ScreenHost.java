/*
 * A Dispatcher whose screen state is built on itself.
 */
package app.clicks;

public class ScreenHost extends Dispatcher {
    public final ScreenState lifecycle = new ScreenState(this);
}
