/*
 * Adds component-context wrapping and one-time injection to AgeRemediationResultFragment.
 * Attaching runs initComponentContext and then inject. inject fills resultHandler on the concrete
 * AgeRemediationPassFragment from this fragment's component, through ConsentFragmentGraph.
 * getContext and onGetLayoutInflater then hand out the wrapped context and a cloned inflater in
 * place of the host's.
 */
package com.lanvedor.consent;

import X.FragmentComponent;

import shared.ConsentFragmentGraph;
import app.clicks.BannerUtils;
import app.clicks.ButtonUtils;
import shared.ContextChecks;
import shared.ContextUnwrapper;
import app.clicks.CoroutineUtils;
import app.clicks.IntentUtils;
import app.clicks.WaveformArgs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_AgeRemediationPassFragment extends AgeRemediationResultFragment {
    public ContextWrapper componentContext;
    public boolean hasComponentContext;
    public boolean injected = false;

    private void initComponentContext() {
        // Built at most once, so reattaching keeps the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = IntentUtils.wrapContext(super.getContext(), this);
            this.hasComponentContext = ContextChecks.hasComponentContext(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the provider runs, so a second attach skips injection even if
            // the first one threw partway through.
            injected = true;
            FragmentComponent component = CoroutineUtils.componentOf(this);
            // The downcast requires the runtime instance to be an AgeRemediationPassFragment. Any
            // other subclass throws a ClassCastException here.
            AgeRemediationPassFragment self = (AgeRemediationPassFragment) this;
            // The fragment and its component are combined into WaveformArgs, and the provider's
            // get result becomes resultHandler.
            self.resultHandler = ConsentFragmentGraph.provide(WaveformArgs.create(self, component)).get();
        }
    }

    // Hands out the wrapped component context instead of the plain host context.
    @Override
    public Context getContext() {
        // With no host context, the wrapper is returned only if hasComponentContext was true when
        // it was built.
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
        // A wrapper kept from an earlier attach must unwrap to this same activity, because
        // initComponentContext never rebuilds it. A first attach has no wrapper and passes.
        if (wrapper != null) {
            match = ContextUnwrapper.unwrap(wrapper) == activity;
        } else {
            match = true;
        }
        // An existing component context must belong to the activity being attached.
        ButtonUtils.ensureTrue(match);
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
