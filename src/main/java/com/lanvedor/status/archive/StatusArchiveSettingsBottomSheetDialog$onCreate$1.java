/*
 * Runs as the body of a coroutine tied to the status archive sheet, using a two-state machine
 * keyed by label. At label 0 it rethrows any failed resume result, sets label 1 and starts
 * collectLatest on the selection flow; if that suspends, it returns the suspend marker. Resumed at
 * label 1, it only rethrows a failure and then returns Unit. Any other label throws.
 */
package com.lanvedor.status.archive;

import app.clicks.CollectionFactory;
import core.ContinuationUtils;
import core.SuspendBlock;
import core.TaskContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

/**
 * The sheet's coroutine: it collects the view model's selection into the collector, which ends
 * the sheet with the value.
 */
public final class StatusArchiveSettingsBottomSheetDialog$onCreate$1 extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, and 1 once collection has started.
     */
    public int label;
    public final StatusArchiveSettingsBottomSheetDialog this$0;

    public StatusArchiveSettingsBottomSheetDialog$onCreate$1(StatusArchiveSettingsBottomSheetDialog statusArchiveSettingsBottomSheetDialog, TaskContinuation continuation) {
        super(2, continuation);
        this.this$0 = statusArchiveSettingsBottomSheetDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // label is set before collecting, so a later resume goes to the label 1 branch and
            // does not start a second collection.
            this.label = 1;
            StatusArchiveSettingsViewModel viewModel = (StatusArchiveSettingsViewModel) this.this$0.viewModel.getValue();
            Object result = FlowKt.collectLatest(viewModel.selection, new StatusArchiveSettingsBottomSheetDialog$onCreate$1$1$1(this.this$0, null), this);
            // Returning the marker hands control back. The coroutine machinery calls invokeSuspend
            // again with the outcome when collection ends.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw CollectionFactory.illegalState();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Each start makes a fresh instance at label 0, bound to the same sheet.
        return new StatusArchiveSettingsBottomSheetDialog$onCreate$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // invoke builds a new instance for the given continuation and runs it from the start with
        // Unit as the resume value.
        return ((StatusArchiveSettingsBottomSheetDialog$onCreate$1) ContinuationUtils.createCoroutine(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
