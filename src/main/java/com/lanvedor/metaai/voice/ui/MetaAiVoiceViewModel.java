package com.lanvedor.metaai.voice.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clicks.BotJids;
import app.clicks.ConnectionState;
import app.clicks.InputMode;
import app.clicks.IntentUtils;
import app.clicks.LazyFactory;
import app.clicks.VoiceController;
import app.clicks.ViewModelEventSink;

import com.lanvedor.jid.Jid;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;

import shared.ServiceRegistry;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * The voice conversation with the assistant in the chat of currentJid: its state, what the user
 * said so far, and whether mic and speaker are muted.
 */
public class MetaAiVoiceViewModel extends ViewModel {
    public final MutableLiveData<ConnectionState> connectionState = new MutableLiveData<>(ConnectionState.IDLE);
    public final MutableLiveData<Boolean> micMuted = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> muteFlag = this.micMuted;
    public final MutableLiveData<Boolean> speakerMuted = new MutableLiveData<>(false);
    public final MutableLiveData<String> draft = new MutableLiveData<>("");
    public final Provider<VoiceController> voiceControllerLazy = LazyFactory.lazy(() -> ServiceRegistry.get(VoiceController.class));
    public final Lazy<ViewModelEventSink> eventSinkLazy = LazyFactory.lazy(() -> ServiceRegistry.get(ViewModelEventSink.class));
    public Jid currentJid = IntentUtils.getJid(BotJids.META_AI);

    public LiveData<ConnectionState> getInteractionStatus() {
        return this.connectionState;
    }

    public static InputMode getInputMode(MetaAiVoiceMultimodalComposerActivity activity) {
        return MetaAiVoiceMultimodalComposerActivity.getViewModel(activity).inputMode.getValue();
    }

    /**
     * Connects the conversation again: listening when the voice service takes it, else
     * disconnected.
     */
    public void refresh() {
        this.connectionState.setValue(this.voiceControllerLazy.get().connect() ? ConnectionState.LISTENING : ConnectionState.DISCONNECTED);
    }

    public void stop() {
        this.voiceControllerLazy.get().disconnect();
        this.connectionState.setValue(ConnectionState.IDLE);
    }

    public void clearDraft() {
        this.draft.setValue("");
    }

    /**
     * Moves the conversation to the state of ordinal to when it is in the state of ordinal from,
     * as when the user ends a turn while listening.
     */
    public static void setState(MetaAiVoiceViewModel viewModel, int from, int to) {
        if (viewModel.connectionState.getValue().ordinal() == from) {
            viewModel.connectionState.setValue(ConnectionState.values()[to]);
        }
    }
}
