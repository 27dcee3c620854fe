package com.lanvedor.metaai.voice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.clicks.AiVoiceSettings;
import app.clicks.AssistantSheets;
import app.clicks.ClickHandler2;
import app.clicks.LazyFactory;
import app.clicks.LazyProvider;
import app.clicks.PrefsStore;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import shared.ServiceRegistry;

/**
 * Tells what talking to the assistant by voice means before the voice button is first used; the
 * switch picks whether the assistant answers by voice by default.
 */
public class AiVoiceDisclosureForFabBottomSheet extends BottomSheetDialogFragment {
    public final LazyProvider<AiVoiceSettings> aiVoiceSettings = LazyFactory.lazy(() -> ServiceRegistry.get(AiVoiceSettings.class));
    public final LazyProvider<PrefsStore> prefsSource = LazyFactory.lazy(() -> ServiceRegistry.get(PrefsStore.class));
    public boolean isEnabled = true;
    public Function0<Unit> doneCallback;
    public Function0<Unit> dismissCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = AssistantSheets.inflate(inflater, container, R.string.voice_disclosure_title, R.string.voice_disclosure_text, R.string.string_2131892800);
        CompoundButton toggle = view.findViewById(R.id.sheet_switch);
        toggle.setVisibility(View.VISIBLE);
        toggle.setText(R.string.voice_default);
        toggle.setChecked(this.isEnabled);
        toggle.setOnCheckedChangeListener((button, checked) -> this.isEnabled = checked);
        view.findViewById(R.id.sheet_primary).setOnClickListener(new ClickHandler2(this, 39));
        view.findViewById(R.id.close).setOnClickListener(new ClickHandler2(this, 40));
        return view;
    }
}
