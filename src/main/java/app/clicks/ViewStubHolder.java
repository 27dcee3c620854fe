package app.clicks;

import android.view.View;
import android.view.ViewStub;

/**
 * A ViewStub and the view it inflates, made on the first getView().
 */
public class ViewStubHolder {
    public ViewStub stub;
    public View view;

    public ViewStubHolder(ViewStub stub) {
        this.stub = stub;
    }

    /**
     * Holds a view that may still be a ViewStub.
     */
    public ViewStubHolder(View view) {
        if (view instanceof ViewStub) {
            this.stub = (ViewStub) view;
        } else {
            this.view = view;
        }
    }

    public View getView() {
        if (this.view == null) {
            this.view = this.stub.inflate();
            this.stub = null;
        }
        return this.view;
    }

    public View peekView() {
        return this.view;
    }

    /**
     * Hiding leaves a stub uninflated.
     */
    public void setVisibility(int visibility) {
        (visibility == View.GONE && this.view == null ? this.stub : getView()).setVisibility(visibility);
    }
}
