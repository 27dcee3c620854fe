/*
 * A stateless event. The private constructor leaves INSTANCE as its only value.
 */
package app.clicks;

public final class BanSkippedEvent {
    public static final BanSkippedEvent INSTANCE = new BanSkippedEvent();

    private BanSkippedEvent() {
    }
}
