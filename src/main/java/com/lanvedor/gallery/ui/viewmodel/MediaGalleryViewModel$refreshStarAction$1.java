/*
 * A suspendable step that makes the MediaAdapter read its media again, then tells its views the
 * data changed, and finishes with Unit. create returns a copy with the same adapter and view
 * model.
 */
package com.lanvedor.gallery.ui.viewmodel;

import app.clicks.CoroutineBlock;
import app.clicks.GalleryViewModel;
import app.clicks.MediaAdapter;

import core.TaskContinuation;

import kotlin.Unit;

/**
 * Reads the gallery's media again, with their star marks, and redraws it.
 */
public final class MediaGalleryViewModel$refreshStarAction$1 extends CoroutineBlock {
    public final MediaAdapter adapter;
    public final GalleryViewModel this$0;

    public MediaGalleryViewModel$refreshStarAction$1(MediaAdapter adapter, GalleryViewModel viewModel, TaskContinuation continuation) {
        super(continuation);
        this.adapter = adapter;
        this.this$0 = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The reload comes first, so the notification that follows redraws from the fresh data
        // rather than the old rows.
        this.adapter.reload();
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public TaskContinuation create(Object value, TaskContinuation continuation) {
        return new MediaGalleryViewModel$refreshStarAction$1(this.adapter, this.this$0, continuation);
    }
}
