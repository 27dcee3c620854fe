package app.clicks;

import android.content.Context;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;

import shared.ServiceRegistry;

/**
 * The base of the app's screens: it holds the app's toaster and the system's accessibility
 * manager.
 */
public class WaBaseActivity extends WaFragmentActivity {
    public final Toaster globalUi = ServiceRegistry.get(Toaster.class);
    public AccessibilityManager systemServices;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.systemServices = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
