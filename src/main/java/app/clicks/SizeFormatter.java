/*
 * Formats an integer with the default locale's grouping, e.g. 12345 as "12,345" in English.
 */
package app.clicks;

import java.text.NumberFormat;

public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String format(int size) {
        return NumberFormat.getIntegerInstance().format(size);
    }
}
