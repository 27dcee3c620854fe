/*
 * Chat jid built from an id alone, with its server fixed to g.us.
 */
package com.lanvedor.jid;

import app.clicks.ChatJid;

public class GroupJid extends ChatJid {
    public static final String SERVER = "g.us";

    public GroupJid(String id) {
        super(id, SERVER);
    }
}
