package app.clicks;

import android.view.View;
import android.view.ViewStub;

/**
 * A view that may still be a ViewStub; it is inflated when first needed.
 */
public class ViewStubHolder {
    public View view;

    public ViewStubHolder(View view) {
        this.view = view;
    }

    public View getView() {
        if (this.view instanceof ViewStub) {
            this.view = ((ViewStub) this.view).inflate();
        }
        return this.view;
    }

    /**
     * Hiding leaves a stub uninflated.
     */
    public void setVisibility(int visibility) {
        (visibility == View.GONE ? this.view : getView()).setVisibility(visibility);
    }
}
