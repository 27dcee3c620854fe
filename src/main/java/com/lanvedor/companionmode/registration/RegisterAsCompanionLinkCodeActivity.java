/*
 * A screen showing link code instructions, with a link code registration flow and an event target
 * for rate limiting.
 */
package com.lanvedor.companionmode.registration;

import android.os.Bundle;
import android.widget.TextView;

import app.clicks.Dispatcher;
import app.clicks.DispatchingCallback;
import app.clicks.PostTarget;
import app.clicks.RegistrationFlow;

import com.wewhatsapp.R;

public class RegisterAsCompanionLinkCodeActivity extends Dispatcher {
    public final RegistrationFlow linkCodeFlow = new RegistrationFlow();
    public final PostTarget rateLimited = new PostTarget();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView text = new TextView(this);
        text.setText(R.string.link_code_instructions);
        setContentView(text);
        // Binds the rate-limited target to this activity with dispatch kind 13.
        DispatchingCallback.bind(this, this.rateLimited, 13);
    }

    /**
     * Returns the same flow instance for the whole life of this activity.
     */
    public RegistrationFlow getLinkCodeFlow() {
        return this.linkCodeFlow;
    }
}
