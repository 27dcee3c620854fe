package com.lanvedor.metaai.voice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ActivityBase;
import app.clicks.CallbackAdapter;
import app.clicks.ChatBarState;
import app.clicks.MetaAiVoiceIndicatorController;
import app.clicks.MetaAiVoiceOptionsHandler;
import app.clicks.VisibilityState;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;
import com.wewhatsapp.R;

import shared.ServiceRegistry;

/**
 * The assistant composer: a chat bar to type or talk, prompt hints, and the voice bar with its
 * controls while a voice conversation runs.
 */
public class MetaAiVoiceMultimodalComposerActivity extends ActivityBase {
    public final MutableLiveData<Boolean> textModeState = new MutableLiveData<>(false);
    public View retryConnectionBtn;
    public View leadingButton;
    public View sendBtn;
    public View trailingButton;
    public View voiceBar;
    public EditText chatBarEntry;
    public RecyclerView hintsCarousel;
    public MetaAiVoiceIndicatorController voiceIndicatorController;

    public static MetaAiVoiceMultimodalComposerViewModel getViewModel(MetaAiVoiceMultimodalComposerActivity activity) {
        return new ViewModelProvider(activity).get(MetaAiVoiceMultimodalComposerViewModel.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.meta_ai_voice_composer);
        this.retryConnectionBtn = findViewById(R.id.retry_connection_button);
        this.leadingButton = findViewById(R.id.leading_button);
        this.sendBtn = findViewById(R.id.send_button);
        this.trailingButton = findViewById(R.id.trailing_button);
        this.voiceBar = findViewById(R.id.voice_bar);
        this.chatBarEntry = findViewById(R.id.chat_bar_entry);
        this.hintsCarousel = findViewById(R.id.hints_carousel);
        MetaAiVoiceMultimodalComposerViewModel model = getViewModel(this);
        this.chatBarEntry.setOnFocusChangeListener((view, focused) -> this.textModeState.setValue(focused));
        this.chatBarEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                model.onDraftChanged(text);
            }
        });
        model.chatBarButtonsState.observe(this, new CallbackAdapter(this, 1)::invoke);
        model.hints.observe(this, new CallbackAdapter(this, 2)::invoke);
        model.chatBarVisibility.observe(this, visibility -> this.voiceBar.setVisibility(visibility == VisibilityState.VISIBLE ? View.VISIBLE : View.GONE));
        model.chatBarState.observe(this, state -> {
            this.voiceBar.setActivated(state == ChatBarState.LISTENING);
            this.voiceBar.setAlpha(state == ChatBarState.DISABLED ? 0.5F : 1.0F);
        });
        this.voiceIndicatorController = new MetaAiVoiceIndicatorController(this, new ViewModelProvider(this).get(MetaAiVoiceViewModel.class));
        ServiceRegistry.get(MetaAiVoiceOptionsHandler.class).fetch();
    }
}
