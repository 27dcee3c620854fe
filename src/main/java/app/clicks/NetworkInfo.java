package app.clicks;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * The device's network: whether it is connected, and whether data saver leaves the app data to
 * spend.
 */
public class NetworkInfo {
    public final ConnectivityManager connectivityManager;

    public NetworkInfo(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isAllowed() {
        android.net.NetworkInfo active = this.connectivityManager.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    public boolean hasQuota() {
        return this.connectivityManager.getRestrictBackgroundStatus() != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
