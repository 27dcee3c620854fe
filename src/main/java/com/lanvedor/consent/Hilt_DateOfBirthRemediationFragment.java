package com.lanvedor.consent;

import app.clicks.BannerUtils;
import app.clicks.CoroutineUtils;

import com.lanvedor.consent.common.AgeCollectionFragment;

import shared.AppGraphB;

/**
 * Base of DateOfBirthRemediationFragment. It supplies funnelLogger once.
 */
public abstract class Hilt_DateOfBirthRemediationFragment extends AgeCollectionFragment {
    public boolean injected = false;

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            DateOfBirthRemediationFragment self = (DateOfBirthRemediationFragment) this;
            self.funnelLogger = AppGraphB.provide(BannerUtils.getComponentHolder(self, CoroutineUtils.componentOf(self)).owner).get();
        }
    }
}
