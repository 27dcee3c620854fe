package app.clicks;

import com.lanvedor.jid.GroupJid;

import shared.ServiceRegistry;

/**
 * Group mutes, as the user's chat settings hold them.
 */
public class GroupMuteManager {
    public final ChatSettingsStore settings = ServiceRegistry.get(ChatSettingsStore.class);

    public boolean isMuted(GroupJid groupJid) {
        return this.settings.muted.contains(groupJid);
    }
}
