package com.lanvedor.metaai.summarization;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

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
        setContentView(R.layout.settings_chat_private_processing);
        this.viewModel = new ViewModelProvider(this).get(SettingsMemoryActivityViewModel.class);
        CompoundButton toggle = findViewById(R.id.private_processing_switch);
        this.viewModel.enabled.observe(this, toggle::setChecked);
        findViewById(R.id.back).setOnClickListener(new ClickHandler2(this, 10));
        findViewById(R.id.done).setOnClickListener(new ClickHandler2(this, 11));
        findViewById(R.id.warning).setOnClickListener(new ClickHandler2(this, 9));
        View info = findViewById(R.id.info);
        info.setOnClickListener(new ClickHandler2(info, 15));
        findViewById(R.id.private_processing_row).setOnClickListener(new ClickHandler2(this, 20));
    }
}
