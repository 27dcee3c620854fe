/*
 * Shows a channel's admin info in one text view. onCreate loads a NewsletterInfo into the holder
 * view model, then reads back the holder's admin list and newsletterInfo. It formats
 * newsletter_admins with the admin count, the capabilities and the comma-joined display names.
 */
package com.lanvedor.newsletter;

import android.os.Bundle;
import android.widget.TextView;

import app.clicks.ActivityBase;
import app.clicks.CallPeer;
import app.clicks.LazyHolder;
import app.clicks.NewsletterInfo;
import app.clicks.NewsletterInfoHolder;
import app.clicks.ParticipantRecord;
import app.clicks.ViewModelUtils;

import com.lanvedor.jid.Jid;
import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A channel's info, for the channel its intent names under "jid": its admin count, the admins'
 * capabilities and the pending admin invites. The extra "admin" is false for a follower.
 */
public class NewsletterInfoActivity extends ActivityBase {
    public final LazyHolder<NewsletterInfoViewModel> stateHolder = ViewModelUtils.lazy(() -> this, NewsletterInfoViewModel.class);
    public final LazyHolder<NewsletterInfoHolder> infoHolder = ViewModelUtils.lazy(() -> this, NewsletterInfoHolder.class);
    public TextView adminsText;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no jid extra, the peer is built from the string 0 instead.
        String jid = getIntent().getStringExtra("jid");
        this.adminsText = new TextView(this);
        setContentView(this.adminsText);
        NewsletterInfoHolder holder = this.infoHolder.get();
        // admin defaults to true when the extra is absent. The other two arguments are passed as 1
        // and an empty set.
        holder.load(new NewsletterInfo(new CallPeer(jid != null ? Jid.of(jid).user : "0"), getIntent().getBooleanExtra("admin", true), 1,
                Collections.emptySet()));
        List<String> pending = new ArrayList<>();
        // The flow's value is read right after load. A null value throws, and an element that is
        // not a ParticipantRecord fails the cast.
        for (Object record : (Iterable) holder.adminsState.flow.getValue()) {
            pending.add(((ParticipantRecord) record).getDisplayName());
        }
        // Example: pending names A and B join as "A, B"; with no names the last argument is an
        // empty string.
        this.adminsText.setText(getString(R.string.newsletter_admins, holder.newsletterInfo.adminCount, holder.newsletterInfo.capabilities,
                String.join(", ", pending)));
    }
}
