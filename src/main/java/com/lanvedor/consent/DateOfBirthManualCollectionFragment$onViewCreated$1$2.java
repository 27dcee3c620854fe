/*
 * Waits for the view model's YEAR collection to return, then logs a year selection. The screen
 * name logged follows the fragment's current step. invokeSuspend is a two-state machine on label.
 * The first run sets label to 1 and starts collect, and it returns the suspended marker if collect
 * suspends. The resumed run with label 1 skips straight to the logging. create and invoke build a
 * fresh instance bound to the same fragment for each start.
 */
package com.lanvedor.consent;

import app.clicks.CollectionFactory;

import core.ContinuationUtils;
import core.SuspendBlock;
import core.TaskContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import shared.ItemKey;

/**
 * Logs the year's entry once, when a full year is first typed.
 */
public final class DateOfBirthManualCollectionFragment$onViewCreated$1$2 extends SuspendBlock implements Function2<Object, Object, Object> {
    public int label;
    public final DateOfBirthManualCollectionFragment this$0;

    public DateOfBirthManualCollectionFragment$onViewCreated$1$2(DateOfBirthManualCollectionFragment fragment, TaskContinuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result handed back on resume is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = this.this$0.getViewModel().collect(ItemKey.YEAR, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (this.label != 1) {
            // Any label other than 0 or 1 is an invalid resume and throws.
            throw CollectionFactory.illegalState();
        }
        // monthDayStep is read after collect returns, not when it started. So the logged screen is
        // the step the fragment is on at that moment.
        this.this$0.logYearSelect(this.this$0.monthDayStep);
        return Unit.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new DateOfBirthManualCollectionFragment$onViewCreated$1$2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((DateOfBirthManualCollectionFragment$onViewCreated$1$2) ContinuationUtils.createCoroutine(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
