package com.lanvedor.metaai.voice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.clicks.AiVoiceSettings;
import app.clicks.AssistantSheets;
import app.clicks.ClickHandler2;
import app.clicks.LazyFactory;
import app.clicks.LazyProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import shared.ServiceRegistry;

/**
 * Tells what talking to the assistant by voice means, shown from the voice waveform of the
 * surface named by source.
 */
public class AiVoiceDisclosureForWaveformBottomSheet extends BottomSheetDialogFragment {
    public final LazyProvider<AiVoiceSettings> aiVoiceSettings = LazyFactory.lazy(() -> ServiceRegistry.get(AiVoiceSettings.class));
    public int source;
    public Function0<Unit> doneCallback;
    public Function0<Unit> callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = AssistantSheets.inflate(inflater, container, R.string.voice_disclosure_title, R.string.voice_disclosure_text, android.R.string.ok);
        view.findViewById(R.id.sheet_primary).setOnClickListener(new ClickHandler2(this, 41));
        view.findViewById(R.id.close).setOnClickListener(new ClickHandler2(this, 42));
        return view;
    }
}
