/*
 * Shows a card for the contact in the jid extra: a photo, a title, profile and message buttons,
 * and a hidden call-link row. onCreate binds event targets 23 through 26, each paired with the
 * object at its offset in targets. The profile and message buttons post a JidResult for the
 * contact to targets 24 and 25, whose observers act on it.
 */
package com.lanvedor.contact.ui.quickcontact;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.clicks.ChatJid;
import app.clicks.ChatSettingsStore;
import app.clicks.ContactMenuHolder;
import app.clicks.Dispatcher;
import app.clicks.DispatchingCallback;
import app.clicks.IconRow;
import app.clicks.IntentFactory;
import app.clicks.JidResult;
import app.clicks.Lookup;
import app.clicks.ParticipantRecord;
import app.clicks.PostTarget;
import app.clicks.ProfileConfig;
import app.clicks.ProgressOwner;
import app.clicks.QuickContactHolder;
import app.clicks.ServiceLocator;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.wds.components.profilephoto.WDSProfilePhoto;
import com.wewhatsapp.R;

import shared.ServiceRegistry;

import dagger.Lazy;

/**
 * The card of the contact in the "jid" extra. Each of its events is observed with the
 * DispatchingCallback kind of its index.
 */
public class QuickContactActivity extends Dispatcher {
    public final ProfileConfig profileConfig = ServiceRegistry.get(ProfileConfig.class);
    public final Lookup chatLockConfig = ServiceRegistry.get(Lookup.class);
    public final IntentFactory chatIntentFactory = ServiceRegistry.get(IntentFactory.class);
    public final Lazy<ChatSettingsStore> chatLocks = ServiceLocator.lazy(ChatSettingsStore.class);
    /**
     * Sized so that kinds 23 through 26 sit at their own indexes; lower indexes stay null.
     */
    public final PostTarget[] events = new PostTarget[27];
    public ParticipantRecord contact;
    public ImageView avatarView;
    public IconRow callLinkRow;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String jid = getIntent().getStringExtra("jid");
        // Without the extra, a jid built from 0 and PhoneUserJid.SERVER is used, so there is
        // always a contact to show.
        this.contact = new ParticipantRecord((ChatJid) Jid.of(jid != null ? jid : "0@" + PhoneUserJid.SERVER));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        this.avatarView = new WDSProfilePhoto(this);
        setTitle(this.contact.getDisplayName());
        Button profile = new Button(this);
        profile.setText(R.string.quick_contact_info);
        Button message = new Button(this);
        message.setText(R.string.quick_contact_message);
        this.callLinkRow = new IconRow(this);
        this.callLinkRow.setTitle(R.string.call_link_title);
        // The row starts hidden; the ContactMenuHolder bound at kind 26 receives it.
        this.callLinkRow.setVisibility(View.GONE);
        // The photo is added at 160 by 160 pixels.
        layout.addView(this.avatarView, 160, 160);
        layout.addView(profile);
        layout.addView(message);
        layout.addView(this.callLinkRow);
        setContentView(layout);
        QuickContactHolder holder = new QuickContactHolder(this);
        // targets[i] goes with kind 23 + i: the activity with 23, the holder with 24 and 25, and
        // the menu holder with 26.
        Object[] targets = {this, holder, holder, new ContactMenuHolder(this.callLinkRow, new ProgressOwner(this))};
        for (int kind = 23; kind < this.events.length; kind++) {
            this.events[kind] = new PostTarget();
            DispatchingCallback.bindWithArg(this, this.events[kind], targets[kind - 23], kind);
        }
        // The jid is read from contact at click time.
        profile.setOnClickListener(view -> this.events[24].post(new JidResult(this.contact.jid)));
        message.setOnClickListener(view -> this.events[25].post(new JidResult(this.contact.jid)));
    }
}
