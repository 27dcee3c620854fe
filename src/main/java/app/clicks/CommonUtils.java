package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

import dagger.Lazy;

public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The string with format arguments of the given count, arg at the given index.
     */
    public static String formatMessage(Context context, Object arg, int count, int index, int stringId) {
        Object[] args = new Object[count];
        args[index] = arg;
        return context.getString(stringId, args);
    }

    public static Intent newIntent() {
        return new Intent();
    }

    public static void putBoolean(SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /**
     * The profile entry point of a profile opened from a list; none.
     */
    public static Integer getEntryPoint() {
        return null;
    }

    public static void putInt(Object[] args, int value, int index) {
        args[index] = value;
    }

    public static Iterator entryIterator(Map map) {
        return map.entrySet().iterator();
    }

    public static Map.Entry nextEntry(Iterator iterator) {
        return (Map.Entry) iterator.next();
    }

    public static GroupStore getLinkStore(Lazy linkStore) {
        return (GroupStore) linkStore.get();
    }
}
