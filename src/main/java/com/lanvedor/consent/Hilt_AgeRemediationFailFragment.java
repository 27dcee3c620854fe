/*
 * Adds component-context wrapping and one-time injection to AgeBanFragment. Either onAttach
 * overload builds the wrapped context once and runs inject, which calls generatedComponent and
 * then IntentUtils.injectFragment. After that, getContext hands out the wrapped context and
 * onGetLayoutInflater hands out an inflater cloned for this fragment.
 */
package com.lanvedor.consent;

import app.clicks.BannerUtils;
import app.clicks.ButtonUtils;
import shared.ContextChecks;
import shared.ContextUnwrapper;
import app.clicks.IntentUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.consent.common.AgeBanFragment;

public abstract class Hilt_AgeRemediationFailFragment extends AgeBanFragment {
    public ContextWrapper componentContext;
    public boolean hasComponentContext;
    public boolean injected = false;

    private void initComponentContext() {
        // The wrapper is built at most once. Later calls keep the first one, even across detach
        // and reattach.
        if (this.componentContext == null) {
            this.componentContext = IntentUtils.wrapContext(super.getContext(), this);
            this.hasComponentContext = ContextChecks.hasComponentContext(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject, so this flag limits injection to a single run per
        // instance.
        if (!injected) {
            injected = true;
            generatedComponent();
            IntentUtils.injectFragment(this);
        }
    }

    // Hands out the wrapped component context instead of the plain host context.
    @Override
    public Context getContext() {
        // With no host context, the cached wrapper is still returned only if hasComponentContext
        // was true when it was built. Otherwise the result is null.
        if (super.getContext() == null && !hasComponentContext) return null;
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return BannerUtils.cloneInflater(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean match;
        ContextWrapper wrapper = componentContext;
        if (wrapper != null) {
            match = ContextUnwrapper.unwrap(wrapper) == activity;
        } else {
            // On the first attach there is no wrapper yet, so the check passes.
            match = true;
        }
        // An existing component context must belong to the activity being attached.
        ButtonUtils.ensureTrue(match);
        // Runs after the check, so a wrapper is created only on the first attach. Later attaches
        // reuse the wrapper they were just checked against.
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
