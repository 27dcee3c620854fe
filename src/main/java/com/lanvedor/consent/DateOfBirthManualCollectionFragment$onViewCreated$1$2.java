package com.lanvedor.consent;

import app.clicks.CollectionFactory;
import app.clicks.CoroutineJob;
import app.clicks.EmptyState;

import core.ContinuationUtils;
import core.SuspendBlock;
import core.TaskContinuation;
import core.Validator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import shared.ItemKey;

/**
 * Logs the year's entry once, when a full year is first typed.
 */
public final class DateOfBirthManualCollectionFragment$onViewCreated$1$2 extends SuspendBlock implements CoroutineJob {
    public int label;
    public final DateOfBirthManualCollectionFragment this$0;

    public DateOfBirthManualCollectionFragment$onViewCreated$1$2(DateOfBirthManualCollectionFragment fragment, TaskContinuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Validator.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = this.this$0.getViewModel().collect(ItemKey.YEAR, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (this.label != 1) {
            throw CollectionFactory.illegalState();
        }
        this.this$0.logYearSelect(this.this$0.monthDayStep);
        return EmptyState.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new DateOfBirthManualCollectionFragment$onViewCreated$1$2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((DateOfBirthManualCollectionFragment$onViewCreated$1$2) ContinuationUtils.createCoroutine(continuation, obj, this)).invokeSuspend(EmptyState.INSTANCE);
    }
}
