package com.lanvedor.metaai.voice;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActivityBase;
import app.clicks.AssistantSheets;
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
 * offers. The extra from_voice_composer makes leaving the screen logged.
 */
public class MetaAiVoiceSettingActivity extends ActivityBase {
    public final Loadable<VoiceSettingsState> stateHolder = new Loadable<>(() -> new ViewModelProvider(this).get(VoiceSettingsState.class));
    public final Loadable<CompoundButton> switchHolder = new Loadable<>(() -> findViewById(R.id.setting_switch));

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.assistant_setting);
        this.stateHolder.get().flag = getIntent().getBooleanExtra("from_voice_composer", false);
        ((TextView) findViewById(R.id.setting_label)).setText(R.string.voice_default);
        findViewById(R.id.setting_row).setOnClickListener(new ClickHandler2(this, 35));
        findViewById(R.id.back).setOnClickListener(new ClickHandler2(this, 36));
        AssistantSheets.show(findViewById(android.R.id.content), R.id.setting_action, R.string.meta_ai_retry).setOnClickListener(new ClickHandler2(this, 37));
        findViewById(R.id.setting_status).setOnClickListener(new ClickHandler2(this, 38));
        updateUi(this);
    }

    /**
     * Shows the stored preference and the voices last fetched; retry shows only when they could
     * not be fetched.
     */
    public static void updateUi(MetaAiVoiceSettingActivity activity) {
        activity.switchHolder.get().setChecked(activity.stateHolder.get().prefsStore.isEnabled());
        Object options = ServiceRegistry.get(MetaAiVoiceOptionsHandler.class).optionsState.flow.getValue();
        TextView status = activity.findViewById(R.id.setting_status);
        if (options instanceof VoiceOptionsLoaded) {
            int count = ((VoiceOptionsLoaded) options).result.options.size();
            status.setText(activity.getResources().getQuantityString(R.plurals.voice_options, count, count));
        } else {
            status.setText(options == null ? R.string.voice_options_loading : R.string.voice_options_unavailable);
        }
        activity.findViewById(R.id.setting_action).setVisibility(options == VoiceOptionsUnavailable.INSTANCE ? View.VISIBLE : View.GONE);
    }
}
