package com.lanvedor.metaai.imagineme.settings;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActionSource;
import app.clicks.ActivityBase;
import app.clicks.AssistantSheets;
import app.clicks.ClickHandler2;
import app.clicks.ImagineMeSettingsViewModel;
import app.clicks.LazyHolder;

import com.wewhatsapp.R;

/**
 * Turns Imagine Me on or off.
 */
public class ImagineMeSettingsActivity extends ActivityBase {
    public final LazyHolder<ImagineMeSettingsViewModel> state = new LazyHolder<>(ActionSource.NONE, () -> new ViewModelProvider(this).get(ImagineMeSettingsViewModel.class));

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.assistant_setting);
        ((TextView) findViewById(R.id.setting_label)).setText(R.string.imagine_me_setting);
        CompoundButton toggle = findViewById(R.id.setting_switch);
        this.state.get().enabled.observe(this, toggle::setChecked);
        findViewById(R.id.setting_row).setOnClickListener(new ClickHandler2(this, 8));
        findViewById(R.id.back).setOnClickListener(new ClickHandler2(this, 22));
        AssistantSheets.show(findViewById(android.R.id.content), R.id.done, R.string.assistant_done).setOnClickListener(new ClickHandler2(this, 23));
    }
}
