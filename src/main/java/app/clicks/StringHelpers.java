package app.clicks;

import android.content.Context;

import java.util.Arrays;

public final class StringHelpers {
    private StringHelpers() {
    }

    /**
     * The string resource formatted with the first count arguments and then the value.
     */
    public static String formatString(Context context, String value, Object[] args, int count, int id) {
        Object[] all = Arrays.copyOf(args, count + 1);
        all[count] = value;
        return context.getString(id, all);
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }
}
