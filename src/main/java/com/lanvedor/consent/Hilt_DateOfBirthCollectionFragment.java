/*
 * Supplies the injection step for the date of birth collection screen. AgeCollectionFragment calls
 * inject from onAttach, and inject fills funnelLogger from the app graph for this fragment's
 * component.
 */
package com.lanvedor.consent;

import app.clicks.BannerUtils;
import app.clicks.CoroutineUtils;

import com.lanvedor.consent.common.AgeCollectionFragment;

import shared.ConsentAppGraph;

/**
 * Base of DateOfBirthCollectionFragment. It supplies funnelLogger once.
 */
public abstract class Hilt_DateOfBirthCollectionFragment extends AgeCollectionFragment {
    public boolean injected = false;

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so later attaches of the same instance skip it.
            this.injected = true;
            // The cast holds only while this class is extended by DateOfBirthCollectionFragment.
            DateOfBirthCollectionFragment self = (DateOfBirthCollectionFragment) this;
            self.funnelLogger = ConsentAppGraph.provide(BannerUtils.getComponentHolder(self, CoroutineUtils.componentOf(self)).owner).get();
        }
    }
}
