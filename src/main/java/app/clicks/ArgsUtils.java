package app.clicks;

import android.content.Context;

public final class ArgsUtils {
    private ArgsUtils() {
    }

    public static String getFormattedString(Context context, String argument, int id) {
        return context.getString(id, argument);
    }
}
