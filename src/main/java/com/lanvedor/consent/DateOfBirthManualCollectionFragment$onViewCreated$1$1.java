/*
 * A coroutine block that collects the view model's UI state and, for each state, re-renders the
 * fragment and updates its error text. label makes the block start only once, and create gives a
 * fresh copy for each launch.
 */
package com.lanvedor.consent;

import app.clicks.CollectionFactory;

import android.widget.TextView;

import core.ContinuationUtils;
import core.SuspendBlock;
import core.TaskContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import shared.UiState;

/**
 * Shows each state of the view model, with the date's error under the typed fields.
 */
public final class DateOfBirthManualCollectionFragment$onViewCreated$1$1 extends SuspendBlock implements Function2<Object, Object, Object>, FlowCollector<Object> {
    public int label;
    public final DateOfBirthManualCollectionFragment this$0;

    public DateOfBirthManualCollectionFragment$onViewCreated$1$1(DateOfBirthManualCollectionFragment fragment, TaskContinuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Any entry after the first throws an illegal state.
        if (this.label != 0) {
            throw CollectionFactory.illegalState();
        }
        this.label = 1;
        // collect calls emit on this object for each state and keeps suspending while the flow
        // lives.
        return this.this$0.getViewModel().getUiState().collect(this, this);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        UiState state = (UiState) value;
        this.this$0.render();
        TextView errorText = this.this$0.errorText;
        // errorText is null when the fragment has no such view; then only render runs.
        if (errorText != null) {
            // An error of 0 means none and clears the text; any other value is used as a string
            // resource id.
            errorText.setText(state.error != 0 ? this.this$0.getString(state.error) : null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        // The new copy starts with label 0.
        return new DateOfBirthManualCollectionFragment$onViewCreated$1$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Runs the new copy at once with Unit.
        return ((DateOfBirthManualCollectionFragment$onViewCreated$1$1) ContinuationUtils.createCoroutine(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
