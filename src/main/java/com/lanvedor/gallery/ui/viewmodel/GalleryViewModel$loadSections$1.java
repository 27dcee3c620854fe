/*
 * A suspendable section load for the gallery view model, carrying the data source, query and
 * callback. When run, it first rethrows any failed resume result. It then stores a cancel action
 * for a new CancellationSignal in the view model's pendingLoad and runs loadSections with that
 * signal. Only a load that finishes reaches the callback.
 */
package com.lanvedor.gallery.ui.viewmodel;

import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import app.clicks.GalleryDataSource;
import app.clicks.GalleryViewModel;
import app.clicks.SectionsCallback;

import core.ContinuationUtils;
import core.SuspendBlock;
import core.TaskContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The view model's section load: it queries the sections, which the view model can cancel as its
 * pending load, and hands them to the callback.
 */
public final class GalleryViewModel$loadSections$1 extends SuspendBlock implements Function2<Object, Object, Object> {
    public final GalleryDataSource dataSource;
    public final GalleryViewModel this$0;
    public final String query;
    public final SectionsCallback callback;

    public GalleryViewModel$loadSections$1(GalleryDataSource dataSource, GalleryViewModel galleryViewModel, String query,
            TaskContinuation continuation, SectionsCallback callback) {
        super(2, continuation);
        this.dataSource = dataSource;
        this.this$0 = galleryViewModel;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // When resumed with a failure result, this rethrows its exception before any query starts.
        ResultKt.throwOnFailure(obj);
        CancellationSignal signal = new CancellationSignal();
        // Set before the query, so a cancel issued through pendingLoad during loadSections reaches
        // this signal; it replaces whatever action was stored before.
        this.this$0.pendingLoad = signal::cancel;
        try {
            // The callback runs only when loadSections returns; a canceled load skips it, and
            // other exceptions propagate.
            this.callback.accept(this.dataSource.loadSections(this.query, signal));
        } catch (OperationCanceledException e) {
            // A newer load took this one's place.
        }
        return Unit.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        // The incoming value is ignored; the copy keeps the same source, view model, query and
        // callback.
        return new GalleryViewModel$loadSections$1(this.dataSource, this.this$0, this.query, continuation, this.callback);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Builds an instance bound to the given continuation and runs its body at once with Unit
        // as the resume value.
        return ((GalleryViewModel$loadSections$1) ContinuationUtils.createCoroutine(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
