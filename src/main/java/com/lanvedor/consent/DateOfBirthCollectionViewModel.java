/*
 * A view model for the date of birth screens that builds one DateOfBirthDelegate from two
 * looked-up services, the age source and a repository made from the saved state's owner. It also
 * wraps the delegate's UI state in an AgeCollectionState. Screens collect getUiState and call the
 * event methods, which change that shared state.
 */
package com.lanvedor.consent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import app.clicks.AgeCollectionState;
import app.clicks.CoroutineUtils;
import app.clicks.DialogUtils;

import java.util.List;

import shared.AgeFeatureFlags;
import shared.AgeSource;
import shared.AgeViewModel;
import shared.BaseViewModel;
import shared.DateOfBirthDelegate;
import shared.DobConfig;
import shared.ItemKey;
import shared.ServiceLocator;
import shared.ServiceRegistry;
import shared.UiState;
import shared.ViewModelArgs;

/**
 * The date of birth collection screens' view model; every call goes to its DateOfBirthDelegate.
 */
public final class DateOfBirthCollectionViewModel extends BaseViewModel implements AgeViewModel {
    public final DateOfBirthDelegate delegate;
    public final AgeCollectionState state;

    public DateOfBirthCollectionViewModel(ViewModelArgs savedState, AgeSource ageSource) {
        // Both checks throw before any lookup when an argument is null.
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(ageSource, "ageSource");
        // The repository is built from the owner of the saved state's scope.
        this.delegate = new DateOfBirthDelegate((DobConfig) ServiceLocator.getService(49358), (AgeFeatureFlags) ServiceRegistry.getService(49360),
                ageSource, DialogUtils.createRepository(savedState.scope.owner));
        // Needs the delegate first; because it wraps the delegate's uiState, delegate updates show
        // through it.
        this.state = new AgeCollectionState(this.delegate.uiState);
    }

    @Override
    public StateFlow getUiState() {
        // Exposes a read-only view, so callers cannot set the state.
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
