package core;

import android.view.View;
import android.view.ViewStub;

public class ViewStubHolder {
    public final ViewStub stub;
    public View view;

    public ViewStubHolder(ViewStub stub) {
        this.stub = stub;
    }

    public View getView() {
        if (this.view == null) {
            this.view = this.stub.inflate();
        }
        return this.view;
    }

    /**
     * The inflated view, or null before getView.
     */
    public View peekView() {
        return this.view;
    }
}
