/*
 * Adds component-context wrapping and one-time injection to AgeConfirmationDialog for the
 * date-of-birth confirmation dialog. Attaching builds the wrapped context once and runs inject.
 * inject takes the app graph from the fragment component, injects the members of the concrete
 * DateOfBirthConfirmationDialog, and then sets its funnelLogger. getContext and
 * onGetLayoutInflater then hand out the wrapped context and a cloned inflater.
 */
package com.lanvedor.consent;

import X.FragmentComponent;

import shared.ConsentFragmentGraph;
import shared.ConsentAppGraph;
import app.clicks.BannerUtils;
import app.clicks.ButtonUtils;
import shared.ComponentImpl;
import shared.ContextChecks;
import shared.ContextUnwrapper;
import app.clicks.CoroutineUtils;
import shared.InjectorUtils;
import app.clicks.IntentUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.consent.common.AgeConfirmationDialog;

public abstract class Hilt_DateOfBirthConfirmationDialog extends AgeConfirmationDialog {
    public ContextWrapper componentContext;
    public boolean hasComponentContext;
    public boolean injected = false;

    private void initComponentContext() {
        // The wrapper is built once and kept for the instance's lifetime.
        if (this.componentContext == null) {
            this.componentContext = IntentUtils.wrapContext(super.getContext(), this);
            this.hasComponentContext = ContextChecks.hasComponentContext(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so the two onAttach overloads together inject only once.
            injected = true;
            FragmentComponent component = CoroutineUtils.componentOf(this);
            DateOfBirthConfirmationDialog self = (DateOfBirthConfirmationDialog) this;
            // The component must be a ComponentImpl, or this cast throws. Both the member
            // injection and the logger lookup use its appGraph.
            ConsentFragmentGraph graphA = ((ComponentImpl) component).appGraph;
            // Other injected members are filled before funnelLogger is set on the next line.
            InjectorUtils.injectMembers(graphA, self);
            // The logger provider is keyed by the app graph's owner, the same graph used for
            // member injection above.
            self.funnelLogger = ConsentAppGraph.provide(graphA.owner).get();
        }
    }

    // Hands out the wrapped component context instead of the plain host context.
    @Override
    public Context getContext() {
        // With no host context, the wrapper is returned only if hasComponentContext was set when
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
        // A kept wrapper must unwrap to this activity, because it is never rebuilt. The first
        // attach has no wrapper and passes.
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
