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
}
