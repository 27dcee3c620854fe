package com.lanvedor.metaai.summarization;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.clicks.AssistantSheets;
import app.clicks.BackPressable;
import app.clicks.ClickHandler2;
import app.clicks.SettingsMemoryActivityViewModel;

import com.wewhatsapp.R;

/**
 * The setting that lets the assistant process chats privately, with its warning and the plugin
 * details.
 */
public class SettingsChatPrivateProcessingActivity extends BackPressable {
    public SettingsMemoryActivityViewModel viewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.assistant_setting);
        View root = findViewById(android.R.id.content);
        this.viewModel = new ViewModelProvider(this).get(SettingsMemoryActivityViewModel.class);
        ((TextView) findViewById(R.id.setting_label)).setText(R.string.private_processing);
        CompoundButton toggle = findViewById(R.id.setting_switch);
        this.viewModel.enabled.observe(this, toggle::setChecked);
        findViewById(R.id.setting_row).setOnClickListener(new ClickHandler2(this, 20));
        findViewById(R.id.back).setOnClickListener(new ClickHandler2(this, 10));
        AssistantSheets.show(root, R.id.done, R.string.assistant_done).setOnClickListener(new ClickHandler2(this, 11));
        AssistantSheets.show(root, R.id.setting_action, R.string.string_2131892803).setOnClickListener(new ClickHandler2(this, 9));
        View info = AssistantSheets.show(root, R.id.setting_other_action, R.string.plugin_info);
        info.setOnClickListener(new ClickHandler2(info, 15));
    }
}
