/*
 * Forwards a message to the app's info-level log.
 */
package app.clicks;

import com.lanvedor.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String message) {
        Log.i(message);
    }
}
