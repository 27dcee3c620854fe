/*
 * Shows a poll being written as a RecyclerView backed by PollOptionsAdapter, which is built lazily
 * from the same view model. The activity observes the view model's rows and maxOptionPos and
 * forwards each change through CallbackAdapter instances, one given the adapter and one given this
 * activity.
 */
package com.lanvedor.polls.ui.creator;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ActionSource;
import app.clicks.ActivityBase;
import app.clicks.CallbackAdapter;
import app.clicks.LazyHolder;
import app.clicks.PollOptionsAdapter;
import app.clicks.ViewModelUtils;

import com.lanvedor.polls.ui.creator.viewmodel.PollCreatorViewModel;

/**
 * Writes a poll: its question and options, the option row at the limit highlighted.
 */
public class PollCreatorActivity extends ActivityBase {
    public final LazyHolder<PollCreatorViewModel> viewModel = ViewModelUtils.lazy(() -> this, PollCreatorViewModel.class);
    /**
     * A raw LazyHolder, so its value is cast to PollOptionsAdapter where used. Getting it first
     * gets the view model.
     */
    public final LazyHolder optionsAdapter = new LazyHolder(ActionSource.NONE, () -> new PollOptionsAdapter(this.viewModel.getValue()));

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here on its first get, before the observers below bind to the
        // same instance.
        list.setAdapter((PollOptionsAdapter) this.optionsAdapter.getValue());
        setContentView(list);
        PollCreatorViewModel model = this.viewModel.getValue();
        // Each method reference captures one CallbackAdapter, created once per onCreate.
        model.rows.observe(this, new CallbackAdapter(this.optionsAdapter.getValue(), 9)::invoke);
        model.maxOptionPos.observe(this, new CallbackAdapter(this, 10)::invoke);
    }
}
