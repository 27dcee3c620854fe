/*
 * Wires the composer screen to its view model. Typed text flows through a text watcher into the
 * draft and the chat bar buttons, and view model state drives the voice bar, hints and draft back
 * into the views. Voice actions reach the voice view model held by the indicator controller, and
 * every button goes to the shared ClickHandler2 with its own code. Static helpers take the
 * activity and reach the view model again through ViewModelProvider.
 */
package com.lanvedor.metaai.voice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ActionSource;
import app.clicks.ActivityBase;
import app.clicks.AssistantViews;
import app.clicks.BannerUtils;
import app.clicks.BotBanner;
import app.clicks.BotJids;
import app.clicks.CallbackAdapter;
import app.clicks.ChatBarButtonsState;
import app.clicks.ChatBarState;
import app.clicks.ClickHandler2;
import app.clicks.ContextualHelpHandler;
import app.clicks.IndexedPair;
import app.clicks.IntentFactory;
import app.clicks.IntentUtils;
import app.clicks.LazyHolder;
import app.clicks.MetaAiVoiceIndicatorController;
import app.clicks.MetaAiVoiceOptionsHandler;
import app.clicks.VisibilityState;
import app.clicks.VoiceLogger;
import app.clicks.VoiceState;

import com.lanvedor.jid.Jid;
import com.lanvedor.mentions.MentionableEntry;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;
import com.lanvedor.wds.components.banners.WDSBanner;
import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shared.ServiceRegistry;

/**
 * The assistant composer: a chat bar to type or talk, prompt hints, and the voice bar with its
 * controls while a voice conversation runs. The extra jid names the chat, the assistant's by
 * default.
 */
public class MetaAiVoiceMultimodalComposerActivity extends ActivityBase {
    /**
     * Tracks whether the chat bar entry has focus; it starts false and is set by the focus
     * listener.
     */
    public final MutableLiveData<Boolean> textModeState = new MutableLiveData<>(false);
    public View retryConnectionBtn;
    public View leadingButton;
    public View sendBtn;
    public View trailingButton;
    public View voiceBar;
    public MentionableEntry chatBarEntry;
    public RecyclerView hintsCarousel;
    public MetaAiVoiceIndicatorController voiceIndicatorController;
    public WDSBanner banner;
    public BotBanner hintBanner;
    public final String sendContext = "meta_ai_voice_composer";
    public final List<Jid> sendOptions = new ArrayList<>();
    /**
     * Resolved on first get: the jid extra is parsed when present, otherwise the assistant's jid
     * is used.
     */
    public LazyHolder<Jid> chatJidHolder = new LazyHolder<>(ActionSource.NONE, () -> getIntent().hasExtra("jid") ? Jid.of(getIntent().getStringExtra("jid"))
            : IntentUtils.getJid(BotJids.META_AI));
    /**
     * These services come from the registry on first get.
     */
    public LazyHolder<ContextualHelpHandler> contextualHelpHandlerLazy = new LazyHolder<>(ActionSource.MAIN, () -> ServiceRegistry.get(ContextualHelpHandler.class));
    public LazyHolder<IntentFactory> waIntents = new LazyHolder<>(ActionSource.MAIN, () -> ServiceRegistry.get(IntentFactory.class));
    public LazyHolder<VoiceLogger> multimodalJourneyLoggerLazy = new LazyHolder<>(ActionSource.MAIN, () -> ServiceRegistry.get(VoiceLogger.class));

    /**
     * ViewModelProvider keeps one instance per activity, so every call returns the same model,
     * which is created on the first call.
     */
    public static MetaAiVoiceMultimodalComposerViewModel getViewModel(MetaAiVoiceMultimodalComposerActivity activity) {
        return new ViewModelProvider(activity).get(MetaAiVoiceMultimodalComposerViewModel.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.meta_ai_voice_composer);
        // These lookups need the layout set just above.
        this.retryConnectionBtn = findViewById(R.id.retry_connection_button);
        this.leadingButton = findViewById(R.id.leading_button);
        this.sendBtn = findViewById(R.id.send_button);
        this.trailingButton = findViewById(R.id.trailing_button);
        this.voiceBar = findViewById(R.id.voice_bar);
        this.chatBarEntry = findViewById(R.id.chat_bar_entry);
        this.hintsCarousel = findViewById(R.id.hints_carousel);
        MetaAiVoiceMultimodalComposerViewModel model = getViewModel(this);
        // Focus, not the entry's content, decides text mode here.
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
                // The draft is stored first, then the buttons are updated to match the new length.
                model.setDraftText(text.toString());
                model.onDraftChanged(text);
            }
        });
        model.chatBarButtonsState.observe(this, new CallbackAdapter(this, 1)::invoke);
        model.hints.observe(this, new CallbackAdapter(this, 2)::invoke);
        // chatBarVisibility starts as GONE, so the voice bar stays hidden until the model reports
        // VISIBLE.
        model.chatBarVisibility.observe(this, visibility -> this.voiceBar.setVisibility(visibility == VisibilityState.VISIBLE ? View.VISIBLE : View.GONE));
        model.chatBarState.observe(this, state -> {
            this.voiceBar.setActivated(state == ChatBarState.LISTENING);
            // The activated state marks listening, and half alpha shows the disabled bar.
            this.voiceBar.setAlpha(state == ChatBarState.DISABLED ? 0.5F : 1.0F);
        });
        // The controller holds the voice view model that the restart and journey helpers reach
        // through voiceViewModel.
        this.voiceIndicatorController = new MetaAiVoiceIndicatorController(this, new ViewModelProvider(this).get(MetaAiVoiceViewModel.class));
        // Asks the options handler to fetch once per activity creation.
        ServiceRegistry.get(MetaAiVoiceOptionsHandler.class).fetch();
        model.draft.observe(this, draft -> {
            // setText fires the watcher, which writes the same text back to the draft; this check
            // then ends the cycle instead of setting the text again.
            if (!draft.equals(this.chatBarEntry.getText().toString())) {
                this.chatBarEntry.setText(draft);
            }
        });
        // The event's second value must be a String; writing it to the entry also updates the
        // draft and the buttons through the watcher.
        model.inputEvents.observe(this, event -> this.chatBarEntry.setText((String) ((IndexedPair) event).second));
        this.banner = findViewById(R.id.voice_banner);
        this.banner.textView.setText(R.string.voice_banner);
        this.banner.textView.setOnClickListener(new ClickHandler2(this, 25));
        this.banner.setOnDismissListener(view -> BannerUtils.dismiss(this.banner));
        this.hintBanner = findViewById(R.id.hint_banner);
        ViewGroup actions = findViewById(R.id.composer_actions);
        AssistantViews.add(actions, new Button(this), R.string.assistant_back, new ClickHandler2(this, 26));
        AssistantViews.add(actions, new Button(this), R.string.voice_open_chat, new ClickHandler2(this, 27));
        AssistantViews.add(actions, new Button(this), R.string.voice_memory, new ClickHandler2(this, 28));
        AssistantViews.add(actions, new Button(this), R.string.voice_restart, new ClickHandler2(this, 29));
        AssistantViews.add(actions, new Button(this), R.string.voice_multimodal, new ClickHandler2(this, 31));
        this.retryConnectionBtn.setOnClickListener(new ClickHandler2(this, 24));
        this.leadingButton.setOnClickListener(new ClickHandler2(this, 30));
        this.sendBtn.setOnClickListener(new ClickHandler2(this, 32));
        // The trailing button starts with code 33; refresh swaps it to 34 while muted.
        this.trailingButton.setOnClickListener(new ClickHandler2(this, 33));
        // Requesting focus fires the focus listener, so text mode starts true.
        if (getIntent().getBooleanExtra("text_mode", false)) {
            this.chatBarEntry.requestFocus();
        }
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public static void restartVoice(MetaAiVoiceMultimodalComposerActivity activity) {
        activity.voiceIndicatorController.voiceViewModel.stop();
        activity.voiceIndicatorController.voiceViewModel.refresh();
    }

    /**
     * The start of a voice journey: the conversation connects and the first hint shows.
     */
    public static Function2<Object, Object, Object> multimodalJourneyAction(MetaAiVoiceMultimodalComposerActivity activity, Object completion) {
        // The scope and continuation are ignored. The hints list must not be empty, since get(0)
        // would throw.
        return (scope, continuation) -> {
            activity.voiceIndicatorController.voiceViewModel.refresh();
            activity.hintBanner.setText(getViewModel(activity).hints.getValue().get(0));
            activity.hintBanner.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        };
    }

    /**
     * Moves the hint banner on to the next hint.
     */
    public static void refreshOnboarding(MetaAiVoiceMultimodalComposerActivity activity) {
        List<String> hints = getViewModel(activity).hints.getValue();
        // Wraps to the start: with three hints and the banner on hint 2, (2 + 1) % 3 gives hint 0;
        // text not found in the list gives indexOf -1 and so also hint 0.
        activity.hintBanner.setText(hints.get((hints.indexOf(activity.hintBanner.getText().toString()) + 1) % hints.size()));
    }

    public static void clearInputState(MetaAiVoiceMultimodalComposerActivity activity) {
        // Losing focus runs the focus listener, which sets text mode back to false.
        activity.chatBarEntry.clearFocus();
    }

    /**
     * Hands the voice state to the voice service and shows it: the chat bar muted or listening,
     * and the trailing button that switches to the other.
     */
    public static void refresh(MetaAiVoiceMultimodalComposerActivity activity) {
        // Only MUTE counts as muted; any other value, or null, is treated as listening.
        boolean muted = getViewModel(activity).voiceState.getValue() == VoiceState.MUTE;
        getViewModel(activity).voiceController.setMuted(muted);
        getViewModel(activity).chatBarButtonsState.setValue(muted ? ChatBarButtonsState.VOICE_MUTED : ChatBarButtonsState.VOICE_LISTENING);
        // Swaps the trailing button's code to match the state: 34 while muted, 33 while listening.
        activity.trailingButton.setOnClickListener(new ClickHandler2(activity, muted ? 34 : 33));
    }
}
