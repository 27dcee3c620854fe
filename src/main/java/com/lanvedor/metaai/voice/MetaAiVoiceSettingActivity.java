/*
 * Builds the voice settings screen in code as one column of views, then fills it from shared
 * state. updateUi reads the stored preference through the view model's prefs store and the voice
 * options from the options handler's flow in the service registry. onCreate has to create every
 * view before its first updateUi call, because updateUi reads switchHolder, voices and retry
 * without null checks. Each control's clicks go to a ClickHandler2 built with this activity and
 * its own int.
 */
package com.lanvedor.metaai.voice;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActivityBase;
import app.clicks.AssistantViews;
import app.clicks.ClickHandler2;
import app.clicks.Loadable;
import app.clicks.MetaAiVoiceOptionsHandler;
import app.clicks.VoiceOptionsLoaded;
import app.clicks.VoiceOptionsUnavailable;
import app.clicks.VoiceSettingsState;

import com.wewhatsapp.R;

import shared.ServiceRegistry;

/**
 * The assistant's voice settings: whether it answers by voice by default, and the voices it
 * offers. The extra from_voice_composer has leaving the screen logged.
 */
public class MetaAiVoiceSettingActivity extends ActivityBase {
    /**
     * ViewModelProvider is only called on the first get, so nothing touches the view model before
     * onCreate. The provider returns the same instance to this activity across configuration
     * changes.
     */
    public final Loadable<VoiceSettingsState> stateHolder = new Loadable<>(() -> new ViewModelProvider(this).get(VoiceSettingsState.class));
    public Loadable<CompoundButton> switchHolder;
    public TextView voices;
    public Button retry;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The flag is false when the extra is absent. It is written to the view model before any
        // later step reads the state.
        this.stateHolder.get().flag = getIntent().getBooleanExtra("from_voice_composer", false);
        ViewGroup root = AssistantViews.column(this);
        AssistantViews.add(root, new Button(this), R.string.assistant_back, new ClickHandler2(this, 36));
        SwitchCompat toggle = AssistantViews.add(root, new SwitchCompat(this), R.string.voice_default, new ClickHandler2(this, 35));
        // The local switch is wrapped in a Loadable so updateUi reaches it through the same get
        // call it uses for the state.
        this.switchHolder = new Loadable<>(() -> toggle);
        this.voices = AssistantViews.add(root, new TextView(this), R.string.voice_options_loading, new ClickHandler2(this, 38));
        this.retry = AssistantViews.add(root, new Button(this), R.string.meta_ai_retry, new ClickHandler2(this, 37));
        setContentView(root);
        // The state is refreshed before the first updateUi, so the switch is first set from the
        // refreshed preference.
        this.stateHolder.get().refreshState();
        updateUi(this);
    }

    /**
     * Shows the stored preference and how many voices were fetched; retry shows only when they
     * could not be fetched.
     */
    public static void updateUi(MetaAiVoiceSettingActivity activity) {
        activity.switchHolder.get().setChecked(activity.stateHolder.get().prefsStore.isEnabled());
        // The options state is read from the registry's handler, not from this activity's view
        // model.
        Object options = ServiceRegistry.get(MetaAiVoiceOptionsHandler.class).optionsState.flow.getValue();
        if (options instanceof VoiceOptionsLoaded) {
            // Example: a loaded result holding three options shows voice_options formatted with 3.
            activity.voices.setText(activity.getString(R.string.voice_options, ((VoiceOptionsLoaded) options).result.options.size()));
        } else if (options != null) {
            // A null flow value skips both branches and leaves the loading text set in onCreate.
            // Any other non-loaded value shows the unavailable text.
            activity.voices.setText(R.string.voice_options_unavailable);
        }
        // Retry is matched by identity with the unavailable singleton, so null and any other
        // non-loaded value hide it.
        activity.retry.setVisibility(options == VoiceOptionsUnavailable.INSTANCE ? View.VISIBLE : View.GONE);
    }
}
