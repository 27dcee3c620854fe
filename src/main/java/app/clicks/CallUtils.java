package app.clicks;

import com.lanvedor.jid.Jid;

import shared.ServiceRegistry;

public final class CallUtils {
    private CallUtils() {
    }

    public static boolean isMuted(Jid jid) {
        return ServiceRegistry.get(ChatSettingsStore.class).muted.contains(jid);
    }
}
