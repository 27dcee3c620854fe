/*
 * Supplies the injection step and the logger for the remediation screen. inject runs from
 * AgeCollectionFragment.onAttach and fills funnelLogger from the app graph once per instance.
 * getFunnelLogger hands that field to every log method of the base class.
 */
package com.lanvedor.consent;

import app.clicks.BannerUtils;
import app.clicks.CoroutineUtils;

import com.lanvedor.consent.common.AgeCollectionFragment;

import shared.ConsentAppGraph;
import shared.FunnelLogger;

/**
 * Base of DateOfBirthRemediationFragment. It supplies funnelLogger once, and the screen logs
 * through it.
 */
public abstract class Hilt_DateOfBirthRemediationFragment extends AgeCollectionFragment {
    public boolean injected = false;

    @Override
    public void inject() {
        // Guards against a second attach replacing the logger that is already in use.
        if (!this.injected) {
            this.injected = true;
            DateOfBirthRemediationFragment self = (DateOfBirthRemediationFragment) this;
            self.funnelLogger = ConsentAppGraph.provide(BannerUtils.getComponentHolder(self, CoroutineUtils.componentOf(self)).owner).get();
        }
    }

    @Override
    public FunnelLogger getFunnelLogger() {
        // Every funnel event this screen sends through AgeCollectionFragment goes through this
        // field.
        return ((DateOfBirthRemediationFragment) this).funnelLogger;
    }
}
