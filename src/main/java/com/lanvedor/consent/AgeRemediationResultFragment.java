/*
 * A base for age result screens that inflates the age_result layout for subclasses to fill.
 */
package com.lanvedor.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.base.WaFragment;
import com.wewhatsapp.R;

/**
 * A screen that shows how an age remediation ended.
 */
public abstract class AgeRemediationResultFragment extends WaFragment {
    /**
     * Does nothing in this base.
     */
    public void inject() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Not attached here, because the fragment host adds the returned view.
        return layoutInflater.inflate(R.layout.age_result, viewGroup, false);
    }
}
