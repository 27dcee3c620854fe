package com.lanvedor;

import com.lanvedor.jid.UserJid;

/**
 * The user of this device.
 */
public class Me {
    public final UserJid jid;

    public Me(UserJid jid) {
        this.jid = jid;
    }
}
