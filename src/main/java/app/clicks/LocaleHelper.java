/*
 * Reads the default locale on each call, so number formats follow later locale changes.
 */
package app.clicks;

import java.text.NumberFormat;
import java.util.Locale;

public class LocaleHelper {
    public Locale getLocale() {
        return Locale.getDefault();
    }

    public NumberFormat getNumberFormat() {
        return NumberFormat.getInstance(getLocale());
    }
}
