/*
 * Builds intents for the contact info screen, a conversation and the assistant's voice composer.
 * Wherever a jid is involved, its raw string goes in the "jid" extra.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.conversation.ConversationActivity;
import com.lanvedor.jid.UserJid;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;

public class IntentFactory {
    public static Intent create(Context context, UserJid jid, Integer entryPoint, boolean showChatAction, boolean showCallActions) {
        // The activity is named by a string, so renaming that class is not caught at compile time.
        Intent intent = new Intent().setClassName(context, "com.lanvedor.chatinfo.ContactInfoActivity")
                .putExtra("jid", jid.rawString)
                .putExtra("show_chat_action", showChatAction)
                .putExtra("show_call_actions", showCallActions);
        // With a null entry point the extra is left out entirely, so the receiver finds no
        // profile_entry_point key at all.
        return entryPoint == null ? intent : intent.putExtra("profile_entry_point", entryPoint);
    }

    /**
     * This is an instance method. The static overload below instead takes a UserJid, flags and
     * keyboard and voice options, and has no origin.
     */
    public Intent createChatIntent(Context context, ChatJid jid, int origin) {
        return new Intent(context, ConversationActivity.class).putExtra("jid", jid.rawString).putExtra("origin", origin);
    }

    /**
     * Opens the assistant's voice composer, in text mode when asked.
     */
    public static Intent createVoiceIntent(Context context, boolean textMode) {
        return new Intent(context, MetaAiVoiceMultimodalComposerActivity.class).putExtra("text_mode", textMode);
    }

    public static Intent createChatIntent(Context context, UserJid jid, int flags, boolean showKeyboard, boolean fromVoice) {
        return new Intent(context, ConversationActivity.class).addFlags(flags).putExtra("jid", jid.rawString).putExtra("show_keyboard", showKeyboard)
                .putExtra("from_voice", fromVoice);
    }
}
