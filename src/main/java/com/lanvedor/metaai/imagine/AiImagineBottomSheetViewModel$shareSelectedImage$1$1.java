/*
 * Background block that saves the bitmap under the name "share" and publishes the saved result to
 * the captured chat, where the status path publishes with no chat.
 */
package com.lanvedor.metaai.imagine;

import android.graphics.Bitmap;

import app.clicks.AiImagineViewModel;
import app.clicks.ChatJid;
import app.clicks.WorkBlock;

import core.TaskContinuation;

public final class AiImagineBottomSheetViewModel$shareSelectedImage$1$1 extends WorkBlock {
    public final Bitmap $bitmap;
    public final ChatJid $chatJid;
    public final AiImagineViewModel this$0;

    public AiImagineBottomSheetViewModel$shareSelectedImage$1$1(Bitmap bitmap, ChatJid chatJid, AiImagineViewModel viewModel, TaskContinuation continuation) {
        super(continuation);
        this.$bitmap = bitmap;
        this.$chatJid = chatJid;
        this.this$0 = viewModel;
    }

    @Override
    public void run() {
        this.this$0.publish(this.this$0.save(this.$bitmap, "share"), this.$chatJid);
    }

    @Override
    public TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Rebuilds the block with the same bitmap, chat and view model on the new continuation;
        // the first argument is not read.
        return new AiImagineBottomSheetViewModel$shareSelectedImage$1$1(this.$bitmap, this.$chatJid, this.this$0, continuation);
    }
}
