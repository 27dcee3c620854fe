/*
 * Background block that asks the view model's service to report the item whose id it captured.
 */
package com.lanvedor.metaai.imagine;

import app.clicks.AiImagineViewModel;
import app.clicks.WorkBlock;

import core.TaskContinuation;

public final class AiImagineBottomSheetViewModel$sendImagineReportRequest$1 extends WorkBlock {
    public final AiImagineViewModel this$0;
    public final String $itemId;

    public AiImagineBottomSheetViewModel$sendImagineReportRequest$1(AiImagineViewModel viewModel, String itemId, TaskContinuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
        this.$itemId = itemId;
    }

    @Override
    public void run() {
        this.this$0.service.report(this.$itemId);
    }

    @Override
    public TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Keeps the view model and item id and attaches them to the new continuation; the first
        // argument is not read.
        return new AiImagineBottomSheetViewModel$sendImagineReportRequest$1(this.this$0, this.$itemId, continuation);
    }
}
