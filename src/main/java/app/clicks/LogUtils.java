package app.clicks;

import com.lanvedor.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    /**
     * Logs the text followed by the value, built in the given builder.
     */
    public static void logInfo(String text, StringBuilder builder, int value) {
        Log.i(builder.append(text).append(value).toString());
    }
}
