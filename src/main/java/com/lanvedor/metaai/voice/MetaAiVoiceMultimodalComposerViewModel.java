package com.lanvedor.metaai.voice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.clicks.ChatBarButtonsState;
import app.clicks.ChatBarState;
import app.clicks.InputMode;
import app.clicks.MutableLiveValue;
import app.clicks.VisibilityState;

import com.wewhatsapp.R;

import java.util.Arrays;
import java.util.List;

/**
 * The state of the assistant composer: its input mode, the buttons its chat bar shows, the voice
 * bar and the prompt hints.
 */
public class MetaAiVoiceMultimodalComposerViewModel extends AndroidViewModel {
    public final MutableLiveData<InputMode> inputMode = new MutableLiveData<>(InputMode.TEXT);
    public final MutableLiveData<ChatBarButtonsState> chatBarButtonsState = new MutableLiveData<>(ChatBarButtonsState.EMPTY_TEXT);
    public final MutableLiveValue<VisibilityState> chatBarVisibility = new MutableLiveValue<>(VisibilityState.GONE);
    public final MutableLiveValue<ChatBarState> chatBarState = new MutableLiveValue<>(ChatBarState.DISABLED);
    public final MutableLiveData<List<String>> hints;

    public MetaAiVoiceMultimodalComposerViewModel(Application application) {
        super(application);
        this.hints = new MutableLiveData<>(Arrays.asList(application.getResources().getStringArray(R.array.meta_ai_voice_hints)));
    }

    /**
     * In text mode the buttons follow the draft: an empty draft shows the leading button, any
     * text the send button.
     */
    public void onDraftChanged(CharSequence draft) {
        if (this.inputMode.getValue() == InputMode.TEXT) {
            this.chatBarButtonsState.setValue(draft.length() == 0 ? ChatBarButtonsState.EMPTY_TEXT : ChatBarButtonsState.HAS_TEXT);
        }
    }
}
