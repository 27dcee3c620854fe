/*
 * Opens the private preferences file named after the package plus "_preferences".
 */
package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default preferences.
 */
public class PrefsHolder {
    public final SharedPreferences prefs;

    public PrefsHolder(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
