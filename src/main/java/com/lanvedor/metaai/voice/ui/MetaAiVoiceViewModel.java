package com.lanvedor.metaai.voice.ui;

import androidx.lifecycle.ViewModel;

public class MetaAiVoiceViewModel extends ViewModel {
}
