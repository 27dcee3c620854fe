/*
 * Tells whether a holder already has its view, without inflating the stub.
 */
package app.clicks;

public final class StubState {
    private StubState() {
    }

    public static boolean isInflated(ViewStubHolder holder) {
        return holder.peekView() != null;
    }
}
