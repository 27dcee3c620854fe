/*
 * Prepares a dialog built on OpenLinkDialogFragment: onAttach stores the host context, caches a
 * context wrapper and runs injection once, while getContext and onGetLayoutInflater hand out the
 * wrapper and a wrapped inflater. Injection resolves the app graph through MuteUtils.getAppGraph,
 * applies the shared open-link injection and then fills five inherited fields.
 */
package com.lanvedor;

import shared.ContextFlags;
import shared.ContextUnwrapper;
import shared.AppGraph;
import shared.OpenLinkHelper;
import app.clicks.IntentUtils;
import app.clicks.ButtonUtils;
import app.clicks.BannerUtils;
import app.clicks.MuteUtils;
import app.clicks.WaveformArgs;
import shared.OpenLinkInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.status.playback.fragment.OpenLinkDialogFragment;

public abstract class Hilt_SuspiciousLinkWarningDialogFragment extends OpenLinkDialogFragment {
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
        // There is no type dispatch here: this class's own flag guards the single path. The flag
        // is set before the lookups, so a second onAttach returns at once.
        if (!this.injected) {
            this.injected = true;
            AppGraph graph = MuteUtils.getAppGraph(this);
            OpenLinkInjector.injectDialogFragment(graph, this);
            // The five assignments use super. because the fields are inherited from
            // OpenLinkDialogFragment. They run after OpenLinkInjector.injectDialogFragment, so any
            // of those fields it also sets are overwritten here.
            super.urlValidator = MuteUtils.getUrlValidator(graph);
            super.stringFormatter = ButtonUtils.getStringFormatter(graph);
            // openLinkHelper is the only value here taken with provider.get() during injection;
            // the others come from accessor methods on helper classes.
            super.openLinkHelper = (OpenLinkHelper) graph.openLinkHelperProvider.get();
            super.statusManager = MuteUtils.getStatusManager(graph);
            super.linkLogger = WaveformArgs.getLinkLogger(graph);
        }
    }

    /**
     * Returns null only when the base context is null and contextFixApplied is false; otherwise it
     * returns the cached wrapper, building it first if needed.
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
