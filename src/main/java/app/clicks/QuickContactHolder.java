/*
 * Keeps a reference to one quick contact activity.
 */
package app.clicks;

import com.lanvedor.contact.ui.quickcontact.QuickContactActivity;

public class QuickContactHolder {
    public final QuickContactActivity activity;

    public QuickContactHolder(QuickContactActivity activity) {
        this.activity = activity;
    }
}
