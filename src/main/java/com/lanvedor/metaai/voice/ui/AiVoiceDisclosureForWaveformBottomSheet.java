/*
 * Shows the voice disclosure for the waveform in a bottom sheet built in code: a text, an OK
 * button and a close button. Each button acts through a ClickHandler2 given this sheet. Unlike the
 * switch variant it offers no choice, so its state is just the source int and two callbacks in
 * public fields.
 */
package com.lanvedor.metaai.voice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.clicks.AiVoiceSettings;
import app.clicks.AssistantViews;
import app.clicks.ClickHandler2;
import app.clicks.LazyFactory;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import shared.ServiceRegistry;

import javax.inject.Provider;

/**
 * The voice disclosure shown from the waveform of the surface named by source.
 */
public class AiVoiceDisclosureForWaveformBottomSheet extends BottomSheetDialogFragment {
    /**
     * The settings service is looked up in the service registry on the first get.
     */
    public final Provider<AiVoiceSettings> aiVoiceSettings = LazyFactory.lazy(() -> ServiceRegistry.get(AiVoiceSettings.class));
    /**
     * Holds 0 until a caller assigns it.
     */
    public int source;
    public Function0<Unit> doneCallback;
    public Function0<Unit> callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ViewGroup root = AssistantViews.column(inflater.getContext());
        AssistantViews.add(root, new TextView(root.getContext()), R.string.voice_disclosure, null);
        AssistantViews.add(root, new Button(root.getContext()), android.R.string.ok, new ClickHandler2(this, 41));
        AssistantViews.add(root, new Button(root.getContext()), R.string.assistant_close, new ClickHandler2(this, 42));
        return root;
    }
}
