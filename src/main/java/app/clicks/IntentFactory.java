package app.clicks;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.conversation.ConversationActivity;
import com.lanvedor.jid.UserJid;

public class IntentFactory {
    public static Intent create(Context context, UserJid jid, Integer entryPoint, boolean showChatAction, boolean showCallActions) {
        Intent intent = new Intent().setClassName(context, "com.lanvedor.chatinfo.ContactInfoActivity")
                .putExtra("jid", jid.rawString)
                .putExtra("show_chat_action", showChatAction)
                .putExtra("show_call_actions", showCallActions);
        return entryPoint == null ? intent : intent.putExtra("profile_entry_point", entryPoint);
    }

    public Intent createChatIntent(Context context, ChatJid jid, int origin) {
        return new Intent(context, ConversationActivity.class).putExtra("jid", jid.rawString).putExtra("origin", origin);
    }
}
