/*
 * An icon row that titles itself for ephemeral messages and describes whether they are on.
 */
package com.lanvedor.chatinfo;

import android.content.Context;
import android.util.AttributeSet;

import app.clicks.ChatSettingsStore;
import app.clicks.GroupId;
import app.clicks.IconRow;
import app.clicks.ParticipantRecord;

import com.wewhatsapp.R;

public class EphemeralMessagesInfoView extends IconRow {
    public EphemeralMessagesInfoView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setTitle(R.string.ephemeral_title);
    }

    public void bind(ParticipantRecord chat, ChatSettingsStore settings, GroupId groupId, boolean enabled) {
        // Only enabled decides the text: the on string when true, the off string otherwise.
        setDescription(getContext().getString(enabled ? R.string.ephemeral_on : R.string.ephemeral_off));
    }
}
