/*
 * Posts a group invite action on a channel chosen from the group's jid rather than on a fixed
 * channel.
 */
package app.clicks;

import com.lanvedor.jid.GroupJid;

public final class GroupInviteSender extends EventBus {

    public final void sendGroupInvite(GroupJid jid) {
        post(Channels.forGroup(jid), new ChannelAction(jid, 2));
    }

    public GroupInviteSender() {
        super(ComposerLazy.create(), ActionSource.BACKGROUND, 4);
    }
}
