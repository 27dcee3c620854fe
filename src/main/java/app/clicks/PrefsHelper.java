package app.clicks;

import android.content.SharedPreferences;

import com.lanvedor.util.Log;

public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static void logFormat(String prefix, StringBuilder builder, boolean value) {
        Log.i(builder.append(prefix).append(value).toString());
    }

    public static Store createStore() {
        return ServiceLocator.get(Store.class);
    }

    public static Logger createLogger() {
        return ServiceLocator.get(Logger.class);
    }

    public static Observers createObservers() {
        return ServiceLocator.get(Observers.class);
    }

    public static SharedPreferences.Editor getEditor(SharedPreferences prefs) {
        return prefs.edit();
    }
}
