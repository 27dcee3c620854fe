/*
 * Supplies the date-of-birth remediation screen with its view model, config, illustration styling
 * and confirmation dialog, through overrides that the base class calls. It follows the collection
 * fragment's pattern: the view model, here DateOfBirthRemediationViewModel, is created lazily, and
 * the DobConfig is fetched once at construction. Confirming opens a DateOfBirthRemediationDialog
 * that carries the age under "arg_age".
 */
package com.lanvedor.consent;

import app.clicks.ActionSource;
import shared.AgeConfig;
import shared.AgeViewModel;
import app.clicks.BannerUtils;
import shared.DobConfig;
import shared.FunnelLogger;
import app.clicks.IntentUtils;
import shared.LazyFactory;
import app.clicks.LazyHolder;
import shared.RemediationFactoryGetter;
import shared.RemediationFactoryHolder;
import shared.RemediationOwnerGetter;
import shared.RemediationOwnerLambda;
import shared.RemediationStoreGetter;
import shared.ServiceLocator;
import shared.ViewModelDelegates;

import android.os.Bundle;
import android.view.View;

import com.wewhatsapp.R;
import com.lanvedor.consent.common.AgeConfirmationDialog;

public final class DateOfBirthRemediationFragment extends Hilt_DateOfBirthRemediationFragment {
    public final LazyHolder viewModel;
    public final DobConfig dobConfig;
    public FunnelLogger funnelLogger;

    public DateOfBirthRemediationFragment() {
        DateOfBirthRemediationFragment self = this;
        LazyHolder vmHolder = LazyFactory.create(ActionSource.LAZY_MODE,
                new RemediationOwnerLambda(new RemediationOwnerGetter(self)));
        // All three getters share vmHolder, so the store and the factory come from one owner. The
        // view model is created only on the first getValue call.
        this.viewModel = ViewModelDelegates.create(
                new RemediationStoreGetter(vmHolder),
                new RemediationFactoryHolder(self, vmHolder),
                new RemediationFactoryGetter(vmHolder),
                IntentUtils.toKClass(DateOfBirthRemediationViewModel.class));
        this.dobConfig = (DobConfig) ServiceLocator.getService(49358);
    }

    @Override
    public AgeViewModel getViewModel() {
        // The cast narrows the lazily created value to the remediation view model.
        return (DateOfBirthRemediationViewModel) this.viewModel.getValue();
    }

    @Override
    public AgeConfig getConfig() {
        return this.dobConfig;
    }

    @Override
    public void setupIllustration(View v) {
        // A null view is skipped with no styling.
        if (v != null) {
            View cacIcon = v.findViewById(R.id.cac_icon);
            BannerUtils.styleCacIcon(cacIcon);
            View regIcon = v.findViewById(R.id.reg_icon);
            BannerUtils.styleRegIcon(regIcon);
        }
    }

    @Override
    public AgeConfirmationDialog createConfirmationDialog(int age) {
        Bundle args = IntentUtils.newBundle();
        // The age key matches the one the collection fragment uses for its dialog.
        args.putInt("arg_age", age);
        DateOfBirthRemediationDialog dialog = new DateOfBirthRemediationDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
