package com.lanvedor.metaai.imagine;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.clicks.ImagineSelection;

public class AiImagineBottomSheet extends BottomSheetDialogFragment {
    public ImagineSelection selection;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.selection = new ImagineSelection();
    }
}
