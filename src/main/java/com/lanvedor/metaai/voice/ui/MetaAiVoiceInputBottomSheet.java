package com.lanvedor.metaai.voice.ui;

import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MetaAiVoiceInputBottomSheet extends BottomSheetDialogFragment {
    public final LazyHolder<MetaAiVoiceViewModel> viewModel = ViewModelUtils.lazy(() -> this, MetaAiVoiceViewModel.class);
}
