package com.lanvedor.jid;

import app.clicks.ChatJid;

import core.GroupChatJid;
import core.LidJid;
import core.PhoneJid;

/**
 * An address written user@server. Two jids are equal when their raw strings are.
 */
public abstract class Jid {
    public final String user;
    public final String server;
    public final String rawString;

    protected Jid(String user, String server) {
        this.user = user;
        this.server = server;
        this.rawString = user + "@" + server;
    }

    /**
     * Parses user@server into the jid class its server stands for: s.whatsapp.net a phone user,
     * lid a LID user, g.us a group, bot a bot user; any other server is a plain chat.
     */
    public static Jid of(String raw) {
        int at = raw.indexOf('@');
        if (at <= 0 || at == raw.length() - 1) {
            throw new IllegalArgumentException("Not a jid: " + raw);
        }
        String user = raw.substring(0, at);
        String server = raw.substring(at + 1);
        switch (server) {
            case PhoneUserJid.SERVER:
                return new PhoneJid(user);
            case LidJid.SERVER:
                return new LidJid(user);
            case GroupJid.SERVER:
                return new GroupChatJid(user);
            case UserJid.BOT_SERVER:
                return new UserJid(user, server);
            default:
                return new ChatJid(user, server);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Jid && ((Jid) other).rawString.equals(this.rawString);
    }

    @Override
    public int hashCode() {
        return this.rawString.hashCode();
    }

    @Override
    public String toString() {
        return this.rawString;
    }
}
