/*
 * Keeps the phone number request in the view model's LiveData so it survives recreation. onCreate
 * seeds it from the intent only when empty, the button replaces it with a requested copy, and an
 * observer redraws the text and button. The holder must exist before the button can be clicked or
 * the observer fires, since both read holder.requestData.
 */
package com.lanvedor.pnh;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActivityBase;
import app.clicks.RequestData;
import app.clicks.RequestPhoneNumberHolder;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;
import com.wewhatsapp.R;

/**
 * Asks the contact its intent names under "jid" to share their phone number, and shows once the
 * request is sent.
 */
public class RequestPhoneNumberActivity extends ActivityBase {
    public RequestPhoneNumberHolder holder;
    public TextView requestText;
    public Button requestButton;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RequestPhoneNumberViewModel model = new ViewModelProvider(this).get(RequestPhoneNumberViewModel.class);
        // Seeding only when empty means a request already sent stays requested after rotation
        // instead of being reset.
        if (model.requestData.getValue() == null) {
            String jid = getIntent().getStringExtra("jid");
            // Without a jid extra this falls back to a fixed string. The cast to UserJid throws
            // ClassCastException if the parsed jid is of another type.
            model.requestData.setValue(new RequestData((UserJid) Jid.of(jid != null ? jid : "0@lid"), false));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.requestText = new TextView(this);
        this.requestButton = new Button(this);
        this.requestButton.setText(R.string.pnh_request_button);
        // The click builds a new RequestData with requested set to true, reusing the jid from the
        // holder, which is assigned later in this same onCreate.
        this.requestButton.setOnClickListener(view -> model.requestData.setValue(new RequestData(this.holder.requestData.jid, true)));
        root.addView(this.requestText);
        root.addView(this.requestButton);
        setContentView(root);
        this.holder = new RequestPhoneNumberHolder(this, model.requestData);
        model.requestData.observe(this, data -> {
            // The observer ignores its argument and reads the holder's requestData instead.
            boolean requested = this.holder.requestData.requested;
            this.requestText.setText(getString(requested ? R.string.pnh_requested : R.string.pnh_request, this.holder.requestData.jid.user));
            // Once requested, the button is hidden, so this screen sends the request at most once
            // per button press.
            this.requestButton.setVisibility(requested ? View.GONE : View.VISIBLE);
        });
    }
}
