package com.lanvedor.consent;

import X._03S;

import app.clicks.BannerUtils;
import app.clicks.ButtonUtils;
import app.clicks.CoroutineUtils;
import app.clicks.IntentUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.consent.common.AgeCollectionFragment;

import shared.AppGraphB;
import shared.ContextChecks;
import shared.ContextUnwrapper;

/**
 * Base of DateOfBirthCollectionFragment. It wraps the host context and supplies funnelLogger once.
 */
public abstract class Hilt_DateOfBirthCollectionFragment extends AgeCollectionFragment {
    public ContextWrapper componentContext;
    public boolean hasComponentContext;
    public boolean injected = false;

    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = IntentUtils.wrapContext(super.A1l(), this);
            this.hasComponentContext = ContextChecks.hasComponentContext(super.A1l());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            _03S component = CoroutineUtils.componentOf(this);
            DateOfBirthCollectionFragment self = (DateOfBirthCollectionFragment) this;
            self.funnelLogger = AppGraphB.provide(BannerUtils.getComponentHolder(self, component).owner).get();
        }
    }

    @Override
    public Context A1l() {
        if (super.A1l() == null && !this.hasComponentContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1m(Bundle bundle) {
        return BannerUtils.cloneInflater(super.A1m(bundle), this);
    }

    @Override
    public void A1n(Activity activity) {
        super.A1n(activity);
        ContextWrapper wrapper = this.componentContext;
        ButtonUtils.ensureTrue(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity);
        injectIfNeeded();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        injectIfNeeded();
        inject();
    }
}
