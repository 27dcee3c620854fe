/*
 * Gives a dialog fragment a cached context wrapper, a wrapped inflater and one-time injection, run
 * from onAttach after super.onAttach and wrapper creation. Injection takes the app graph from the
 * fragment's component, fills the shared dialog-fragment fields and then sets a storage manager
 * field.
 */
package com.lanvedor;

import shared.LazyFactory;
import shared.ContextFlags;
import shared.ContextUnwrapper;
import shared.AppGraph;
import shared.FragmentGraph;
import app.clicks.IntentUtils;
import app.clicks.CoroutineUtils;
import app.clicks.ButtonUtils;
import app.clicks.BannerUtils;
import shared.FragmentGraphs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_SdCardUnavailableDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextFixApplied;
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = IntentUtils.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = ContextFlags.isContextFixApplied(super.getContext());
        }
    }

    @Override
    public void inject() {
        // There is no type dispatch here: this class's own flag guards the single path. The cast
        // to SdCardUnavailableDialogFragment throws if any other subclass reaches it.
        if (!this.injected) {
            this.injected = true;
            SdCardUnavailableDialogFragment sdCardUnavailableDialogFragment = (SdCardUnavailableDialogFragment) this;
            // Casts the component directly to FragmentGraph and uses its appGraph, so a component
            // of another type throws ClassCastException here.
            AppGraph graph = ((FragmentGraph) CoroutineUtils.getGeneratedComponent(this)).appGraph;
            FragmentGraphs.injectDialogFragment(graph, sdCardUnavailableDialogFragment);
            // Wrapped through LazyFactory.lazy over the graph's provider instead of fetched with
            // get() during injection, and set after the shared dialog fields.
            sdCardUnavailableDialogFragment.storageManager = LazyFactory.lazy(graph.storageManagerProvider);
        }
    }

    /**
     * Example: after detach with contextFixApplied false this returns null; in every other case it
     * returns the wrapper cached when first built.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return BannerUtils.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the activity being attached.
        ButtonUtils.checkState(contextWrapper == null || ContextUnwrapper.findActivity(contextWrapper) == activity);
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
