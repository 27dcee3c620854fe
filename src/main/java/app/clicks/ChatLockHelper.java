/*
 * Builds an intent that opens a user's chat through IntentFactory and records the chat lock entry
 * point as the chatlockEntryPoint extra.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.jid.UserJid;

import shared.ServiceRegistry;

public final class ChatLockHelper {
    private ChatLockHelper() {
    }

    public static Intent create(Context context, UserJid jid, int entryPoint) {
        return ServiceRegistry.get(IntentFactory.class).createChatIntent(context, jid, 0).putExtra("chatlockEntryPoint", entryPoint);
    }
}
