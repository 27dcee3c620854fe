/*
 * The contact info screen: listener kind 0 and a participant record for the chat.
 */
package com.lanvedor.chatinfo;

import android.os.Bundle;

import app.clicks.ParticipantRecord;

public class ContactInfoActivity extends ChatInfoActivity {
    public ParticipantRecord contact;

    public ContactInfoActivity() {
        super(0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built after super.onCreate has read the jid into chatJid.
        this.contact = new ParticipantRecord(this.chatJid);
    }
}
