/*
 * Shows only the jid extra from its intent as plain text, with no other chat content.
 */
package com.lanvedor.conversation;

import android.os.Bundle;
import android.widget.TextView;

import app.clicks.Dispatcher;

public class ConversationActivity extends Dispatcher {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("jid"));
        setContentView(title);
    }
}
