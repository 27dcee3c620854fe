package com.lanvedor.polls.ui.creator;

import app.clicks.ActivityBase;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

import com.lanvedor.polls.ui.creator.viewmodel.PollCreatorViewModel;

public class PollCreatorActivity extends ActivityBase {
    public final LazyHolder<PollCreatorViewModel> viewModel = ViewModelUtils.lazy(() -> this, PollCreatorViewModel.class);
}
