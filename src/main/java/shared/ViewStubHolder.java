/*
 * Swaps a ViewStub for its inflated view when it is first shown.
 */
package shared;

import android.view.View;
import android.view.ViewStub;

/**
 * A stub until it is first shown, then the view it inflated.
 */
public final class ViewStubHolder {
    public View view;

    public ViewStubHolder(View view) {
        this.view = view;
    }

    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE && this.view instanceof ViewStub) {
            // inflate replaces the stub in its parent, and later calls act on the inflated view.
            this.view = ((ViewStub) this.view).inflate();
        } else {
            this.view.setVisibility(visibility);
        }
    }

    public void setListener(View.OnClickListener listener) {
        // While the view is still a stub, nothing is attached, so listeners must be set after the
        // first show.
        if (!(this.view instanceof ViewStub)) {
            this.view.setOnClickListener(listener);
        }
    }
}
