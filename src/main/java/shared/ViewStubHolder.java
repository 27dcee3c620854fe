package shared;

import android.view.View;
import android.view.ViewStub;

/**
 * A view that a stub inflates when it is first shown. It holds the stub until then, and the
 * view after.
 */
public final class ViewStubHolder {
    public View view;

    public ViewStubHolder(View view) {
        this.view = view;
    }

    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE && this.view instanceof ViewStub) {
            this.view = ((ViewStub) this.view).inflate();
        } else {
            this.view.setVisibility(visibility);
        }
    }

    /**
     * Sets the click listener of the inflated view; a stub not yet shown has none.
     */
    public void setListener(View.OnClickListener listener) {
        if (!(this.view instanceof ViewStub)) {
            this.view.setOnClickListener(listener);
        }
    }
}
