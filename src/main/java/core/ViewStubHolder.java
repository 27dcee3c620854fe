package core;

import android.view.View;
import android.view.ViewStub;

public class ViewStubHolder {
    public final ViewStub stub;
    public View view;

    public ViewStubHolder(ViewStub stub) {
        this.stub = stub;
    }

    /**
     * The stub's view, inflated on the first call.
     */
    public View getView() {
        if (this.view == null) {
            this.view = this.stub.inflate();
        }
        return this.view;
    }

    /**
     * The stub's view, or null while it has not been inflated.
     */
    public View peekView() {
        return this.view;
    }
}
