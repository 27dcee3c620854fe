/*
 * Animates the selected item's image in the background from the captured prompt. It flags the
 * shared view model as generating, has its service write the animation to a file, then publishes
 * that file and the file UI state, or logs and sets a failed state when an IOException is thrown.
 */
package com.lanvedor.metaai.imagine;

import app.clicks.AiImagineViewModel;
import app.clicks.FailedState;
import app.clicks.FileState;
import app.clicks.ImagineItem;
import app.clicks.SavedImage;
import app.clicks.WorkBlock;

import com.lanvedor.WaApplication;
import com.lanvedor.util.Log;

import core.TaskContinuation;

import java.io.File;
import java.io.IOException;

public final class AiImagineBottomSheetViewModel$generateImagineAnimate$1 extends WorkBlock {
    public final AiImagineViewModel this$0;
    public final String $prompt;

    public AiImagineBottomSheetViewModel$generateImagineAnimate$1(AiImagineViewModel viewModel, String prompt, TaskContinuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
        this.$prompt = prompt;
    }

    @Override
    public void run() {
        AiImagineViewModel viewModel = this.this$0;
        ImagineItem item = AiImagineViewModel.getSelectedItem(viewModel);
        viewModel.isGenerating = true;
        try {
            // The path depends only on the item id, so item 42 always targets
            // imagine/animate_42.mjpeg under the app's files directory.
            File file = viewModel.service.animate(item.bitmap, this.$prompt, new File(WaApplication.get().getFilesDir(), "imagine/animate_" + item.itemId + ".mjpeg"));
            viewModel.savedImageState.setValue(new SavedImage(file));
            viewModel.setUiState(FileState.INSTANCE);
        } catch (IOException e) {
            Log.e("AiImagineBottomSheetViewModel/generateImagineAnimate " + e);
            viewModel.setUiState(new FailedState(true));
        }
        viewModel.isGenerating = false;
    }

    @Override
    public TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Rebinds the same view model and prompt to a new continuation; the first argument is not
        // read.
        return new AiImagineBottomSheetViewModel$generateImagineAnimate$1(this.this$0, this.$prompt, continuation);
    }
}
