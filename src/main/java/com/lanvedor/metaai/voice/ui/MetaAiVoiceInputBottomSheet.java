/*
 * Builds the voice input sheet in code and binds two text views to the voice view model's
 * LiveData. The connection state picks an entry of the voice_states array by ordinal, and the
 * draft is shown as is. MetaAiVoiceHolder is constructed with the root and the model. Two buttons
 * act through ClickHandler2, one given this sheet and the other the model.
 */
package com.lanvedor.metaai.voice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.clicks.ActionSource;
import app.clicks.AssistantViews;
import app.clicks.ClickHandler2;
import app.clicks.IntentFactory;
import app.clicks.LazyHolder;
import app.clicks.Loadable;
import app.clicks.MetaAiVoiceHolder;
import app.clicks.ViewModelUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

import shared.ServiceRegistry;

/**
 * Talks to the assistant by voice: the conversation's state and what was said, its controls, the
 * full voice composer and the model tier.
 */
public class MetaAiVoiceInputBottomSheet extends BottomSheetDialogFragment {
    /**
     * The view model comes from ViewModelUtils with this fragment as owner and is created on the
     * first get.
     */
    public final LazyHolder<MetaAiVoiceViewModel> viewModel = ViewModelUtils.lazy(() -> this, MetaAiVoiceViewModel.class);
    /**
     * The Loadable delegates to the same lazy holder, so both fields yield one model instance.
     */
    public final Loadable<MetaAiVoiceViewModel> viewModelHolder = new Loadable<>(this.viewModel::get);
    /**
     * The intent factory is looked up in the service registry on the first get.
     */
    public final LazyHolder<IntentFactory> waIntents = new LazyHolder<>(ActionSource.MAIN, () -> ServiceRegistry.get(IntentFactory.class));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ViewGroup root = AssistantViews.column(inflater.getContext());
        // Both text views start with the voice_open_composer label until their observers deliver
        // values.
        TextView status = AssistantViews.add(root, new TextView(root.getContext()), R.string.voice_open_composer, null);
        TextView said = AssistantViews.add(root, new TextView(root.getContext()), R.string.voice_open_composer, null);
        MetaAiVoiceViewModel model = this.viewModelHolder.get();
        // Indexing by ordinal needs voice_states to hold one entry per ConnectionState, in enum
        // order; a shorter array throws ArrayIndexOutOfBoundsException. Example: the model starts
        // IDLE, so IDLE's entry shows first.
        model.connectionState.observe(this, state -> status.setText(getResources().getStringArray(R.array.voice_states)[state.ordinal()]));
        model.draft.observe(this, said::setText);
        // The holder is not stored in a field; only what its constructor does with the root and
        // model remains.
        new MetaAiVoiceHolder(root, model);
        AssistantViews.add(root, new Button(root.getContext()), R.string.voice_open_composer, new ClickHandler2(this, 47));
        AssistantViews.add(root, new Button(root.getContext()), R.string.meta_ai_premium_tier, new ClickHandler2(model, 48));
        return root;
    }
}
