package com.lanvedor.util;

/**
 * The app's log, written under the tag "wa".
 */
public final class Log {
    private static final String TAG = "wa";

    private Log() {
    }

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

}
