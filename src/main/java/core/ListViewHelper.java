/*
 * Binds a recipient row to a checkable list item, naming it from the row itself or from the
 * contact names.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import shared.ServiceRegistry;

public class ListViewHelper {
    public final WaContactNames names = ServiceRegistry.get(WaContactNames.class);

    public View bind(RecipientRow row, boolean checked, View convertView, ViewGroup parent) {
        // A recycled view is reused when one is given. Otherwise the platform's multiple-choice
        // item is inflated without being attached, so the ListView can add it.
        CheckedTextView view = (CheckedTextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        // A row's own displayName wins. Without one, the lookup gives the chat's stored name or,
        // failing that, its jid user.
        view.setText(row.displayName != null ? row.displayName : WaContactNames.getDisplayName(this.names, row.record.chatJid, -1, true));
        view.setChecked(checked);
        return view;
    }
}
