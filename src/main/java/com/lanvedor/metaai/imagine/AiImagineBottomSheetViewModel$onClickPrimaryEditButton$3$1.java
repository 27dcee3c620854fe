/*
 * Background block that saves the bitmap under the name "chat_theme" and passes the result to the
 * view model's keep instead of publishing it.
 */
package com.lanvedor.metaai.imagine;

import android.graphics.Bitmap;

import app.clicks.AiImagineViewModel;
import app.clicks.WorkBlock;

import core.TaskContinuation;

public final class AiImagineBottomSheetViewModel$onClickPrimaryEditButton$3$1 extends WorkBlock {
    public final Bitmap $bitmap;
    public final AiImagineViewModel this$0;

    public AiImagineBottomSheetViewModel$onClickPrimaryEditButton$3$1(Bitmap bitmap, AiImagineViewModel viewModel, TaskContinuation continuation) {
        super(continuation);
        this.$bitmap = bitmap;
        this.this$0 = viewModel;
    }

    @Override
    public void run() {
        this.this$0.keep(this.this$0.save(this.$bitmap, "chat_theme"));
    }

    @Override
    public TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Binds the same bitmap and view model to the given continuation; the first argument goes
        // unread.
        return new AiImagineBottomSheetViewModel$onClickPrimaryEditButton$3$1(this.$bitmap, this.this$0, continuation);
    }
}
