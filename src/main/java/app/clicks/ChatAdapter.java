package app.clicks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The chats list's rows: the chat's name and its badge, with a ChatRowHolder as the row's tag.
 */
public class ChatAdapter extends BaseAdapter {
    public final List<ChatItem> chats;

    public ChatAdapter(List<ChatItem> chats) {
        this.chats = chats;
    }

    @Override
    public int getCount() {
        return this.chats.size();
    }

    @Override
    public ChatItem getItem(int position) {
        return this.chats.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        TextView name = new TextView(parent.getContext());
        name.setText(getItem(position).name);
        TextView badge = new TextView(parent.getContext());
        BadgeUpdater badgeUpdater = new BadgeUpdater(badge);
        badgeUpdater.setCount(0);
        row.addView(name);
        row.addView(badge);
        row.setTag(new ChatRowHolder(getItem(position), badgeUpdater));
        return row;
    }
}
