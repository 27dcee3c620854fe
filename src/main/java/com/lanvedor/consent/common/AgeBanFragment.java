/*
 * Tells the user that their age bars them from the app. It inflates the shared age result layout,
 * sets the ban title, and gives the OK button a CloseListener. It also logs a landing event each
 * time the view is made. funnelLogger must be set before onViewCreated runs.
 */
package com.lanvedor.consent.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.clicks.CoroutineUtils;

import com.lanvedor.base.WaFragment;
import com.wewhatsapp.R;

import shared.CloseListener;
import shared.FunnelLogger;

/**
 * Tells the user that their age does not allow them to use the app; the button closes it.
 */
public abstract class AgeBanFragment extends WaFragment {
    /**
     * Left for subclasses to fill, through their own inject.
     */
    public FunnelLogger funnelLogger;

    /**
     * Does nothing here; a subclass that needs injection overrides it.
     */
    public void inject() {
    }

    public Object generatedComponent() {
        return CoroutineUtils.componentOf(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.age_result, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.age_result_title)).setText(R.string.age_ban_title);
        TextView button = view.findViewById(R.id.age_result_button);
        button.setText(android.R.string.ok);
        button.setOnClickListener(new CloseListener(this, 3));
        // If funnelLogger is still null at this point, this call throws NullPointerException.
        this.funnelLogger.logEvent("age_collection_ban", "age_collection_ban_landing", "view", null);
    }
}
