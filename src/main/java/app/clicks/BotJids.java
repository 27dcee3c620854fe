/*
 * Pairs each known bot with its user jid on the bot server; META_AI is the only entry.
 */
package app.clicks;

import com.lanvedor.jid.UserJid;

public enum BotJids {
    META_AI(new UserJid("meta_ai", UserJid.BOT_SERVER));

    public final UserJid jid;

    BotJids(UserJid jid) {
        this.jid = jid;
    }
}
