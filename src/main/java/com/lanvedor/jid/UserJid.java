/*
 * Chat jid taking any user and server; BOT_SERVER holds the bot server name.
 */
package com.lanvedor.jid;

import app.clicks.ChatJid;

public class UserJid extends ChatJid {
    public static final String BOT_SERVER = "bot";

    public UserJid(String user, String server) {
        super(user, server);
    }
}
