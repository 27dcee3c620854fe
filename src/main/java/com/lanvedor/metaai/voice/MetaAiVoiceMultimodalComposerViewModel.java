package com.lanvedor.metaai.voice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.clicks.ActionSource;
import app.clicks.ChatBarButtonsState;
import app.clicks.ChatBarState;
import app.clicks.ChatJid;
import app.clicks.InputMode;
import app.clicks.LazyFactory;
import app.clicks.MultimodalState;
import app.clicks.PostTarget;
import app.clicks.VisibilityState;
import app.clicks.VoiceController;
import app.clicks.VoiceLogger;
import app.clicks.VoiceState;

import com.lanvedor.jid.Jid;
import com.wewhatsapp.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shared.ServiceRegistry;

import javax.inject.Provider;

/**
 * The state of the assistant composer: its input mode, the buttons its chat bar shows, the voice
 * bar and the prompt hints.
 */
public class MetaAiVoiceMultimodalComposerViewModel extends AndroidViewModel {
    public final MutableLiveData<InputMode> inputMode = new MutableLiveData<>(InputMode.TEXT);
    public final MutableLiveData<ChatBarButtonsState> chatBarButtonsState = new MutableLiveData<>(ChatBarButtonsState.EMPTY_TEXT);
    public final MutableLiveData<VisibilityState> chatBarVisibility = new MutableLiveData<>(VisibilityState.GONE);
    public final MutableLiveData<ChatBarState> chatBarState = new MutableLiveData<>(ChatBarState.DISABLED);
    public final MutableLiveData<List<String>> hints;
    public final MutableLiveData<String> draft = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> inputButton = new MutableLiveData<>(false);
    public final MutableLiveData<VoiceState> voiceState = new MutableLiveData<>(VoiceState.LISTENING);
    public final PostTarget inputEvents = new PostTarget();
    public final Provider<VoiceLogger> journeyLoggerLazy = LazyFactory.lazy(() -> ServiceRegistry.get(VoiceLogger.class));
    public final VoiceController voiceController = ServiceRegistry.get(VoiceController.class);
    public ActionSource source;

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

    /**
     * Connects the voice conversation again: listening when the voice service takes it, else the
     * error.
     */
    public void refresh() {
        this.chatBarButtonsState.setValue(ChatBarButtonsState.VOICE_CONNECTING);
        this.chatBarButtonsState.setValue(this.voiceController.connect() ? ChatBarButtonsState.VOICE_LISTENING : ChatBarButtonsState.VOICE_ERROR);
    }

    public void clearDraft() {
        setDraftText("");
    }

    public void setDraftText(String text) {
        this.draft.setValue(text);
    }

    public MultimodalState multimodalState() {
        return Boolean.TRUE.equals(this.inputButton.getValue()) ? MultimodalState.ACTIVE : MultimodalState.NONE;
    }

    public void setInputMode(InputMode mode) {
        this.inputMode.setValue(mode);
    }

    public void setSource(ActionSource source) {
        this.source = source;
    }

    public static Function2<Object, Object, Object> toggleMultimodalButtonClickedStateAction(MetaAiVoiceMultimodalComposerViewModel viewModel, boolean clicked) {
        return (scope, continuation) -> {
            viewModel.inputButton.setValue(clicked);
            return Unit.INSTANCE;
        };
    }

    /**
     * Sends the text into the voice conversation of the chat, with the surface it came from and
     * the users it mentions.
     */
    public void send(ChatJid jid, String entryPoint, String text, List<Jid> mentions) {
        this.voiceController.send(jid, entryPoint, text, mentions);
    }
}
