/*
 * Adapts the shared date-of-birth logic to the AgeViewModel interface for the remediation flow.
 * The constructor builds a DateOfBirthDelegate from a DobConfig, feature flags, the given age
 * source and a repository made from the saved state's scope owner. Every interface method then
 * forwards to that delegate without changing arguments or results. The funnel logger is fetched at
 * construction and kept on the view model.
 */
package com.lanvedor.consent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import shared.AgeFeatureFlags;
import shared.AgeSource;
import shared.AgeViewModel;
import shared.BaseViewModel;
import app.clicks.CoroutineUtils;
import shared.DateOfBirthDelegate;
import shared.DateOfBirthRepository;
import app.clicks.DialogUtils;
import shared.DobConfig;
import shared.FunnelLogger;
import shared.ItemKey;
import shared.ServiceLocator;
import shared.ServiceRegistry;
import shared.UiState;
import shared.ViewModelArgs;

import java.util.List;

public final class DateOfBirthRemediationViewModel extends BaseViewModel implements AgeViewModel {
    public final DateOfBirthDelegate delegate;
    public final FunnelLogger funnelLogger;

    public DateOfBirthRemediationViewModel(ViewModelArgs savedState, AgeSource ageSource) {
        super();
        // Both arguments are rejected if null, before any service is looked up.
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(ageSource, "ageSource");
        // Feature flags come from ServiceRegistry, while the config and the logger come from
        // ServiceLocator. Each lookup uses a fixed numeric key and a cast, which throws a
        // ClassCastException if the type does not match.
        AgeFeatureFlags ageFeatureFlags = (AgeFeatureFlags) ServiceRegistry.getService(49360);
        DobConfig dobConfig = (DobConfig) ServiceLocator.getService(49358);
        DateOfBirthRepository dateOfBirthRepository = DialogUtils.createRepository(savedState.scope.owner);
        // All view model calls are forwarded to the shared date of birth logic.
        this.delegate = new DateOfBirthDelegate(dobConfig, ageFeatureFlags, ageSource, dateOfBirthRepository);
        this.funnelLogger = (FunnelLogger) ServiceLocator.getService(65629);
    }

    @Override
    public StateFlow getUiState() {
        // Passes the delegate's uiState through CoroutineUtils.asStateFlow, so callers receive a
        // StateFlow of it.
        return CoroutineUtils.asStateFlow(this.delegate.uiState);
    }

    @Override
    public boolean getReady() {
        return this.delegate.getReady();
    }

    @Override
    public UiState getState() {
        return this.delegate.getState();
    }

    @Override
    public List getItems() {
        return this.delegate.getItems();
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public Object collect(ItemKey itemKey, Continuation<Object> continuation) {
        // Suspend-style call: the Continuation is passed through, so the result is either the
        // value or the coroutine suspension marker, returned as is.
        return this.delegate.collect(itemKey, continuation);
    }

    @Override
    public Object getItemAt(ItemKey itemKey, int position) {
        return this.delegate.getItemAt(itemKey, position);
    }

    @Override
    public Object getItemOf(ItemKey itemKey) {
        return this.delegate.getItemOf(itemKey);
    }

    @Override
    public Object getItemOrNull(ItemKey itemKey) {
        return this.delegate.getItemOrNull(itemKey);
    }

    @Override
    public void onRangeChanged(int year, int month, int day) {
        // Year, month and day go to the delegate in that order, with no range checks here.
        this.delegate.onRangeChanged(year, month, day);
    }

    @Override
    public void onSelected(int year) {
        this.delegate.onSelected(year);
    }

    @Override
    public void onClear() {
        this.delegate.onClear();
    }

    @Override
    public void onRefresh() {
        this.delegate.onRefresh();
    }
}
