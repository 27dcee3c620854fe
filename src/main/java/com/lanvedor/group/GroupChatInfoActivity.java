package com.lanvedor.group;

import android.os.Bundle;

import app.clicks.GroupInfoBase;

import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.Jid;

/**
 * The info screen of the group whose jid the opening intent holds in its "gid" extra.
 */
public class GroupChatInfoActivity extends GroupInfoBase {
    public GroupJid groupJid;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String gid = getIntent().getStringExtra("gid");
        if (gid != null) {
            this.groupJid = (GroupJid) Jid.of(gid);
        }
    }
}
