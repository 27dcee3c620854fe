/*
 * Imagine Me consent sheet built on the bot terms sheet; it inflates its layout and sends the
 * close, continue and not-now buttons to the shared ClickHandler, each with its own code.
 */
package com.lanvedor.metaai.imagineme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import app.clicks.ClickHandler;
import app.clicks.ConsentRecord;
import app.clicks.ConsentState;

import com.lanvedor.bot.onboarding.CustomBotTosBottomSheet;
import com.wewhatsapp.R;

public class ImagineMeConsentBottomSheet extends CustomBotTosBottomSheet {
    /**
     * Starts out holding a consent state keyed "imagine_me_consent" with a fresh record, so any
     * observer gets a value at once.
     */
    public final MutableLiveData<ConsentState> consentState = new MutableLiveData<>(new ConsentState("imagine_me_consent", new ConsentRecord()));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.imagine_me_consent, container, false);
        view.findViewById(R.id.close).setOnClickListener(new ClickHandler(this, 42));
        view.findViewById(R.id.consent_continue).setOnClickListener(new ClickHandler(this, 43));
        view.findViewById(R.id.consent_not_now).setOnClickListener(new ClickHandler(this, 44));
        return view;
    }
}
