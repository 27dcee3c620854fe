/*
 * Shows the voice disclosure in a bottom sheet built in code: a text, a switch for answering by
 * voice by default, a labelled button and a close button. The switch only copies its state into
 * isEnabled. Both buttons act through ClickHandler2 instances that are given this sheet, and its
 * public fields carry the choice and the two callbacks.
 */
package com.lanvedor.metaai.voice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.clicks.AiVoiceSettings;
import app.clicks.AssistantViews;
import app.clicks.ClickHandler2;
import app.clicks.LazyFactory;
import app.clicks.PrefsStore;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import shared.ServiceRegistry;

import javax.inject.Provider;

/**
 * The voice disclosure shown before the voice button is first used; its switch picks whether the
 * assistant answers by voice by default.
 */
public class AiVoiceDisclosureForFabBottomSheet extends BottomSheetDialogFragment {
    /**
     * Both services are looked up in the service registry on their first get, not when the sheet
     * is constructed.
     */
    public final Provider<AiVoiceSettings> aiVoiceSettings = LazyFactory.lazy(() -> ServiceRegistry.get(AiVoiceSettings.class));
    public final Provider<PrefsStore> prefsSource = LazyFactory.lazy(() -> ServiceRegistry.get(PrefsStore.class));
    /**
     * Defaults to true, so the switch starts checked. Because it lives on the fragment, a view
     * rebuilt on the same instance shows the last choice.
     */
    public boolean isEnabled = true;
    public Function0<Unit> doneCallback;
    public Function0<Unit> dismissCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ViewGroup root = AssistantViews.column(inflater.getContext());
        AssistantViews.add(root, new TextView(root.getContext()), R.string.voice_disclosure, null);
        SwitchCompat toggle = AssistantViews.add(root, new SwitchCompat(root.getContext()), R.string.voice_default, null);
        // The checked state is set before the listener is attached, so restoring it does not call
        // the listener.
        toggle.setChecked(this.isEnabled);
        // The listener only updates the field; nothing is written to preferences here.
        toggle.setOnCheckedChangeListener((button, checked) -> this.isEnabled = checked);
        AssistantViews.add(root, new Button(root.getContext()), R.string.string_2131892800, new ClickHandler2(this, 39));
        AssistantViews.add(root, new Button(root.getContext()), R.string.assistant_close, new ClickHandler2(this, 40));
        return root;
    }
}
