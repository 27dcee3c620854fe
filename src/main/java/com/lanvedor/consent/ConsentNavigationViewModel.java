/*
 * A view model holding the consent flow's repository, the steps passed so far, a logger and the
 * current step index.
 */
package com.lanvedor.consent;

import androidx.lifecycle.ViewModel;

import com.lanvedor.dobverification.WaConsentRepository;

import java.util.ArrayList;
import java.util.List;

import shared.ServiceRegistry;

public class ConsentNavigationViewModel extends ViewModel {
    public final WaConsentRepository consentRepository = ServiceRegistry.get(WaConsentRepository.class);
    public final List<Integer> progressTracker = new ArrayList<>();
    public final ConsentLogger logger = new ConsentLogger();
    public int currentStep;
}
