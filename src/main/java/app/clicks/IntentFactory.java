package app.clicks;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.jid.UserJid;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;

public class IntentFactory {
    /**
     * Opens the assistant's voice composer, in text mode when asked.
     */
    public static Intent createVoiceIntent(Context context, boolean textMode) {
        return new Intent(context, MetaAiVoiceMultimodalComposerActivity.class).putExtra("text_mode", textMode);
    }

    public static Intent createChatIntent(Context context, UserJid jid, int flags, boolean showKeyboard, boolean fromVoice) {
        return new Intent().setClassName(context, "com.lanvedor.conversation.ConversationActivity").addFlags(flags).putExtra("jid", jid.rawString)
                .putExtra("show_keyboard", showKeyboard).putExtra("from_voice", fromVoice);
    }
}
