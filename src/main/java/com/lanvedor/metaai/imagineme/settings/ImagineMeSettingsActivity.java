/*
 * Settings screen built as a column in code, with a back button, an Imagine Me switch and a done
 * button; the switch's checked state follows the view model.
 */
package com.lanvedor.metaai.imagineme.settings;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActionSource;
import app.clicks.ActivityBase;
import app.clicks.AssistantViews;
import app.clicks.ClickHandler2;
import app.clicks.ImagineMeSettingsViewModel;
import app.clicks.LazyHolder;

import com.wewhatsapp.R;

public class ImagineMeSettingsActivity extends ActivityBase {
    /**
     * Resolved on first get, which happens in onCreate after super.onCreate.
     */
    public final LazyHolder<ImagineMeSettingsViewModel> state = new LazyHolder<>(ActionSource.NONE, () -> new ViewModelProvider(this).get(ImagineMeSettingsViewModel.class));

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewGroup root = AssistantViews.column(this);
        AssistantViews.add(root, new Button(this), R.string.assistant_back, new ClickHandler2(this, 22));
        SwitchCompat toggle = AssistantViews.add(root, new SwitchCompat(this), R.string.imagine_me_setting, new ClickHandler2(this, 8));
        // The switch only shows the model's value here; its clicks go to the shared ClickHandler2
        // under their own code.
        this.state.get().enabled.observe(this, toggle::setChecked);
        AssistantViews.add(root, new Button(this), R.string.assistant_done, new ClickHandler2(this, 23));
        setContentView(root);
    }
}
