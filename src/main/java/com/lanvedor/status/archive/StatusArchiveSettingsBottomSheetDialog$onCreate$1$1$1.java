/*
 * Takes one boolean archive choice, publishes it as a fragment result and then dismisses the
 * dialog. create makes a new instance for each value and stores the value in archived. invoke gets
 * an instance through ContinuationUtils.createCoroutine and runs invokeSuspend once with Unit. The
 * bundle maps STATUS_ARCHIVE_SETTINGS_BUNDLE_KEY to the boolean under request key
 * STATUS_ARCHIVE_SETTINGS_REQUEST_KEY, so a listener must use exactly those keys to read it.
 */
package com.lanvedor.status.archive;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.clicks.ButtonUtils;
import app.clicks.CollectionFactory;
import core.ContinuationUtils;
import core.SuspendBlock;
import core.TaskContinuation;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusArchiveSettingsBottomSheetDialog$onCreate$1$1$1 extends SuspendBlock implements Function2<Object, Object, Object> {
    public boolean archived;
    public int label;
    public final StatusArchiveSettingsBottomSheetDialog this$0;

    public StatusArchiveSettingsBottomSheetDialog$onCreate$1$1$1(StatusArchiveSettingsBottomSheetDialog statusArchiveSettingsBottomSheetDialog, TaskContinuation continuation) {
        super(2, continuation);
        this.this$0 = statusArchiveSettingsBottomSheetDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so label 0 is the only valid state; any other label reaches the
        // illegal-state throw.
        if (this.label == 0) {
            // A failure result passed in is rethrown here, so neither the result nor the dismiss
            // happens in that case.
            ResultKt.throwOnFailure(obj);
            Bundle result = BundleKt.bundleOf(TuplesKt.to("STATUS_ARCHIVE_SETTINGS_BUNDLE_KEY", this.archived));
            // The result is published before dismiss is called.
            ButtonUtils.setFragmentResult(result, this.this$0, "STATUS_ARCHIVE_SETTINGS_REQUEST_KEY");
            this.this$0.dismiss();
            return Unit.INSTANCE;
        }
        throw CollectionFactory.illegalState();
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        StatusArchiveSettingsBottomSheetDialog$onCreate$1$1$1 collector = new StatusArchiveSettingsBottomSheetDialog$onCreate$1$1$1(this.this$0, continuation);
        // The emitted value is stored here before invokeSuspend reads it.
        collector.archived = CollectionFactory.asBoolean(obj);
        return collector;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // The cast requires createCoroutine to return an instance of this class; invokeSuspend
        // then receives Unit, which passes throwOnFailure.
        return ((StatusArchiveSettingsBottomSheetDialog$onCreate$1$1$1) ContinuationUtils.createCoroutine(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
