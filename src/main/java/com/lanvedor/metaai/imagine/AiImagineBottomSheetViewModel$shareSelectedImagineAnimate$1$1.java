/*
 * Background block that publishes an animation file that already exists to the captured chat;
 * unlike the image shares, nothing is saved first.
 */
package com.lanvedor.metaai.imagine;

import app.clicks.AiImagineViewModel;
import app.clicks.ChatJid;
import app.clicks.WorkBlock;

import core.TaskContinuation;

import java.io.File;

public final class AiImagineBottomSheetViewModel$shareSelectedImagineAnimate$1$1 extends WorkBlock {
    public final ChatJid $chatJid;
    public final AiImagineViewModel this$0;
    public final File $file;

    public AiImagineBottomSheetViewModel$shareSelectedImagineAnimate$1$1(ChatJid chatJid, AiImagineViewModel viewModel, File file, TaskContinuation continuation) {
        super(continuation);
        this.$chatJid = chatJid;
        this.this$0 = viewModel;
        this.$file = file;
    }

    @Override
    public void run() {
        this.this$0.publish(this.$file, this.$chatJid);
    }

    @Override
    public TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Carries the chat, view model and file over to a new continuation; the first argument is
        // not read.
        return new AiImagineBottomSheetViewModel$shareSelectedImagineAnimate$1$1(this.$chatJid, this.this$0, this.$file, continuation);
    }
}
