/*
 * A base info screen that reads the chat id from its intent, binds a view model that counts the
 * chat's messages, and shows those counts in a single text view. Subclasses pass a listener kind
 * to the constructor, and the listener stays registered with the app's observers while the screen
 * lives.
 */
package com.lanvedor.chatinfo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActivityBase;
import app.clicks.ArgsUtils;
import app.clicks.ChatJid;
import app.clicks.MessageListenerAdapter;
import app.clicks.Observers;
import app.clicks.ServiceLocator;

import com.wewhatsapp.R;

/**
 * The info screen of the chat named by the "jid" extra: its media and starred counts, kept
 * current by its message listener. Without a jid the screen closes.
 */
public abstract class ChatInfoActivity extends ActivityBase {
    public final MessageListenerAdapter listener;
    public ChatInfoViewModel viewModel;
    public ChatJid chatJid;

    protected ChatInfoActivity(int kind) {
        // Subclasses choose the kind: contact info passes 0, broadcast lists 1.
        this.listener = new MessageListenerAdapter(this, kind);
    }

    public ChatJid getChatJid() {
        return this.chatJid;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.chatJid = ArgsUtils.getJid(getIntent().getExtras());
        // Returning here leaves viewModel null and registers no listener.
        if (this.chatJid == null) {
            finish();
            return;
        }
        TextView countsView = new TextView(this);
        setContentView(countsView);
        this.viewModel = new ViewModelProvider(this).get(ChatInfoViewModel.class);
        // Set before refresh, which reads the jid.
        this.viewModel.chatJid = this.chatJid;
        // counts[0] is the media count and counts[1] the starred count, observed with this
        // activity as lifecycle owner.
        this.viewModel.counts.observe(this, counts -> countsView.setText(getString(R.string.chat_info_counts, counts[0], counts[1])));
        this.viewModel.refresh();
        ServiceLocator.get(Observers.class).observers.add(this.listener);
    }

    @Override
    protected void onDestroy() {
        // Removed so the observers list stops holding this activity.
        ServiceLocator.get(Observers.class).observers.remove(this.listener);
        super.onDestroy();
    }
}
