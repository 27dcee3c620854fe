package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

import core.AbPropsReader;
import core.ConfigSource;

/**
 * The AB props the app was configured with, kept in the "ab_props" preferences: each number is a
 * key, its value a boolean or a number. Every lookup type of the app reads this one store.
 */
public class AbProps implements FeatureGate, AbPropsReader {
    public final SharedPreferences prefs;

    public AbProps(Context context) {
        this.prefs = context.getSharedPreferences("ab_props", Context.MODE_PRIVATE);
    }

    @Override
    public Object getConfigured(int key) {
        return this.prefs.getAll().get(String.valueOf(key));
    }

    /**
     * The number configured under the key; 0 when none is.
     */
    public static int getInt(ConfigSource source, AbProps abProps, int key) {
        Integer value = Lookup.resolve(LookupKeys.DEFAULT, abProps, key);
        return value != null ? value : 0;
    }

    public static boolean getBoolean(ConfigSource source, AbPropsReader abProps, int key) {
        return Lookup.check(LookupKeys.DEFAULT, abProps, key);
    }
}
