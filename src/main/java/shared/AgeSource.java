package shared;

import java.util.Calendar;
import java.util.Locale;

/**
 * The device's locale and today's date, which ages are counted from.
 */
public class AgeSource {
    public Locale getLocale() {
        return Locale.getDefault();
    }

    public Calendar getToday() {
        return Calendar.getInstance();
    }
}
