/*
 * Builds the chat list rows entirely in code. Each row is a horizontal pair of the chat's name and
 * a badge, tagged with a ChatRowHolder so the chat and badge can be found from the row view.
 */
package app.clicks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The chats list's rows: the chat's name and its badge, with a ChatRowHolder as the row's tag.
 */
public class ChatAdapter extends ArrayAdapter<ChatItem> {
    public ChatAdapter(Context context, List<ChatItem> chats) {
        // The layout resource is 0 because getView builds its own views instead of inflating one.
        super(context, 0, chats);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row and badge are built on every call.
        LinearLayout row = new LinearLayout(getContext());
        TextView name = new TextView(getContext());
        name.setText(getItem(position).name);
        BadgeUpdater badge = new BadgeUpdater(new TextView(getContext()));
        // Each badge starts at a count of 0 when the row is built.
        badge.setCount(0);
        row.addView(name);
        row.addView(badge.badgeView);
        // The BadgeUpdater is stored as the holder's BadgeSink, so a later count update goes to
        // this row's badge view.
        row.setTag(new ChatRowHolder(getItem(position), badge));
        return row;
    }
}
