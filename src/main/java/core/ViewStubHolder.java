/*
 * The shared ViewStubHolder under this package, built from one view stub.
 */
package core;

import android.view.ViewStub;

public class ViewStubHolder extends app.clicks.ViewStubHolder {
    public ViewStubHolder(ViewStub stub) {
        super(stub);
    }
}
