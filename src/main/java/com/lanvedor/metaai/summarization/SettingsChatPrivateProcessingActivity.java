/*
 * Settings screen built as a column in code: back, the private processing switch, two more buttons
 * and done, each with its own ClickHandler2 code, while the switch follows the memory settings
 * view model.
 */
package com.lanvedor.metaai.summarization;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.AssistantViews;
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
        ViewGroup root = AssistantViews.column(this);
        // Fetched before the switch below observes it.
        this.viewModel = new ViewModelProvider(this).get(SettingsMemoryActivityViewModel.class);
        AssistantViews.add(root, new Button(this), R.string.assistant_back, new ClickHandler2(this, 10));
        SwitchCompat toggle = AssistantViews.add(root, new SwitchCompat(this), R.string.private_processing, new ClickHandler2(this, 20));
        // Tracks the model's enabled value; clicks on the switch go to the handler instead.
        this.viewModel.enabled.observe(this, toggle::setChecked);
        AssistantViews.add(root, new Button(this), R.string.string_2131892803, new ClickHandler2(this, 9));
        Button info = AssistantViews.add(root, new Button(this), R.string.plugin_info, null);
        // Its handler gets the button itself, not the activity, so it is wired after creation
        // rather than through add.
        info.setOnClickListener(new ClickHandler2(info, 15));
        AssistantViews.add(root, new Button(this), R.string.assistant_done, new ClickHandler2(this, 11));
        setContentView(root);
    }
}
