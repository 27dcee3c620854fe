/*
 * Small static helpers. One adds a contact looked up from a store to a list; another gives a view
 * a string as both its description and its tooltip.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import java.util.List;

public final class AppHelpers {
    private AppHelpers() {
    }

    /**
     * The key must be a ChatJid, or the cast throws ClassCastException.
     */
    public static void addContact(ContactRecordStore store, JidKey key, List contacts) {
        contacts.add(store.getContact((ChatJid) key));
    }

    /**
     * Sets the string as the view's description and tooltip.
     */
    public static void setTooltip(Context context, View view, int id) {
        String text = context.getString(id);
        view.setContentDescription(text);
        TooltipCompat.setTooltipText(view, text);
    }
}
