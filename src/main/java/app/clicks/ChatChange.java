/*
 * A change to one chat row. It holds the kind of change (open or status), the chat, its status
 * info, its list position, its view and a flag.
 */
package app.clicks;

import android.view.View;

public class ChatChange {
    public final ChatChangeKind kind;
    public final ChatItem chat;
    public final StatusInfo unread;
    public final int position;
    public final View view;
    public final boolean flag;

    public ChatChange(ChatChangeKind kind, ChatItem chat, StatusInfo unread, int position, View view, boolean flag) {
        this.kind = kind;
        this.chat = chat;
        this.unread = unread;
        this.position = position;
        this.view = view;
        this.flag = flag;
    }
}
