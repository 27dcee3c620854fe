/*
 * Supplies the date-of-birth collection screen with its view model, config, screen names,
 * confirmation dialog and funnel events, through overrides that the base class calls. The
 * constructor sets up a lazy view model chain and fetches the DobConfig once from ServiceLocator.
 * The view model is created only when getViewModel is first called. Every log method goes through
 * getFunnelLogger, so funnelLogger must be assigned before any of them runs.
 */
package com.lanvedor.consent;

import kotlin.jvm.internal.Intrinsics;

import app.clicks.ActionSource;
import shared.AgeConfig;
import shared.AgeViewModel;
import app.clicks.BannerUtils;
import shared.DobConfig;
import shared.FactoryGetter;
import shared.FactoryHolder;
import shared.FunnelLogger;
import app.clicks.IntentUtils;
import shared.LazyFactory;
import app.clicks.LazyHolder;
import shared.OwnerGetter;
import shared.OwnerLambda;
import shared.ServiceLocator;
import shared.StoreGetter;
import shared.ViewModelDelegates;

import android.os.Bundle;
import android.view.View;

import com.wewhatsapp.R;
import com.lanvedor.consent.common.AgeConfirmationDialog;

public class DateOfBirthCollectionFragment extends Hilt_DateOfBirthCollectionFragment {
    /**
     * Filled in the constructor. The three getters handed to ViewModelDelegates all wrap the same
     * vmHolder, so the store and the factory resolve against one owner.
     */
    public final LazyHolder viewModel;
    public final DobConfig dobConfig;
    public FunnelLogger funnelLogger;

    public DateOfBirthCollectionFragment() {
        DateOfBirthCollectionFragment self = this;
        // The view model is resolved lazily through the fragment's view model store.
        LazyHolder vmHolder = LazyFactory.create(ActionSource.LAZY_MODE,
                new OwnerLambda(new OwnerGetter(self)));
        this.viewModel = ViewModelDelegates.create(
                new StoreGetter(vmHolder),
                new FactoryHolder(self, vmHolder),
                new FactoryGetter(vmHolder),
                IntentUtils.toKClass(DateOfBirthCollectionViewModel.class));
        // Looked up by a fixed numeric key and cast. If the registered service is not a DobConfig,
        // construction fails with a ClassCastException.
        this.dobConfig = (DobConfig) ServiceLocator.getService(49358);
    }

    @Override
    public AgeViewModel getViewModel() {
        return (DateOfBirthCollectionViewModel) this.viewModel.getValue();
    }

    @Override
    public AgeConfig getConfig() {
        return this.dobConfig;
    }

    @Override
    public String getInputScreenName(boolean monthDay) {
        // Example: true gives "age_collection_monthday" and false gives "age_collection_year".
        return monthDay ? "age_collection_monthday" : "age_collection_year";
    }

    @Override
    public String getDateScreenName(boolean date) {
        // Unlike getInputScreenName, true maps to "age_collection_date". False still gives
        // "age_collection_year".
        return date ? "age_collection_date" : "age_collection_year";
    }

    @Override
    public void setupIllustration(View v) {
        // A null view is skipped, so a layout without the illustration gets no styling.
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
        // The age travels in the "arg_age" argument, so the dialog reads it from its arguments and
        // not from a constructor parameter.
        args.putInt("arg_age", age);
        DateOfBirthConfirmationDialog dialog = new DateOfBirthConfirmationDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void logEducationNuxView() {
        getFunnelLogger().logEvent("age_collection_education_nux", "age_collection_education_nux_landing", "view", null);
    }

    @Override
    public void logMonthDayNext() {
        getFunnelLogger().logEvent("age_collection_monthday", "age_collection_monthday_next", "next", null);
    }

    @Override
    public void logMonthDaySelect(boolean monthDay) {
        String screenName = monthDay ? "age_collection_monthday" : "age_collection_year";
        // Only the screen name follows monthDay. The element name stays
        // "age_collection_monthday_input" either way.
        getFunnelLogger().logEvent(screenName, "age_collection_monthday_input", "select", null);
    }

    @Override
    public void logMonthDayView() {
        getFunnelLogger().logEvent("age_collection_monthday", "age_collection_monthday_landing", "view", null);
    }

    @Override
    public void logNonRecoverableError(String detail) {
        // This is the only log call that forwards a detail string. The other log methods pass
        // null.
        getFunnelLogger().logEvent("age_collection_non_recoverable_error_dialog",
                "age_collection_non_recoverable_error_dialog_landing", "view", detail);
    }

    @Override
    public void logUnder13ErrorView() {
        getFunnelLogger().logEvent("age_collection_under13_error_dialog", "age_collection_u13_ban_dialog_landing", "view", null);
    }

    @Override
    public void logUnder18View() {
        getFunnelLogger().logEvent("age_collection_under18_confirmation", "age_collection_under18_confirmation_landing", "view", null);
    }

    @Override
    public void logYearNext() {
        getFunnelLogger().logEvent("age_collection_year", "age_collection_year_next", "next", null);
    }

    @Override
    public void logYearView() {
        getFunnelLogger().logEvent("age_collection_year", "age_collection_year_landing", "view", null);
    }

    @Override
    public void logYearSelect(boolean monthDay) {
        String screenName = monthDay ? "age_collection_monthday" : "age_collection_year";
        getFunnelLogger().logEvent(screenName, "age_collection_year_input", "select", null);
    }

    public final FunnelLogger getFunnelLogger() {
        FunnelLogger funnelLogger = this.funnelLogger;
        // funnelLogger is a public, non-final field assigned from outside. Reading it before then
        // throws an UninitializedPropertyAccessException that names the field.
        if (funnelLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("funnelLogger");
            // Never reached, because the call above always throws. It only tells the compiler that
            // this branch ends.
            throw null;
        }
        return funnelLogger;
    }
}
