/*
 * A constant holder that cannot be instantiated; each constant is one shared boxed Integer.
 */
package app.clicks;

public final class Modes {
    public static final Integer OFF = 0;
    public static final Integer ON = 1;
    public static final Integer NONE = -1;

    private Modes() {
    }
}
