/*
 * Formats plural strings from the resources of the context it holds.
 */
package core;

import android.content.Context;

public class LocaleFormatter {
    public final Context context;

    public LocaleFormatter(Context context) {
        this.context = context;
    }

    public String formatPlural(Object[] args, int pluralId, long count) {
        // The count is cast to int, so a count above the int range wraps before a plural form is
        // chosen; for example, 2^32+1 picks the form for 1.
        return this.context.getResources().getQuantityString(pluralId, (int) count, args);
    }
}
