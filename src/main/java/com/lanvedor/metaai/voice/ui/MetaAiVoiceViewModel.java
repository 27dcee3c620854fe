package com.lanvedor.metaai.voice.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clicks.ConnectionState;
import app.clicks.InputMode;

import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;

/**
 * The voice conversation with the assistant: its state and whether mic and speaker are muted.
 */
public class MetaAiVoiceViewModel extends ViewModel {
    public final MutableLiveData<ConnectionState> connectionState = new MutableLiveData<>(ConnectionState.IDLE);
    public final MutableLiveData<Boolean> micMuted = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> speakerMuted = new MutableLiveData<>(false);

    public LiveData<ConnectionState> getInteractionStatus() {
        return this.connectionState;
    }

    public static InputMode getInputMode(MetaAiVoiceMultimodalComposerActivity activity) {
        return MetaAiVoiceMultimodalComposerActivity.getViewModel(activity).inputMode.getValue();
    }
}
