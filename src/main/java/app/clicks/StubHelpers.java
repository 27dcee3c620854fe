/*
 * Returns a holder's view, inflating its stub on the first call.
 */
package app.clicks;

import android.view.View;

public final class StubHelpers {
    private StubHelpers() {
    }

    public static View getView(ViewStubHolder holder) {
        return holder.getView();
    }
}
