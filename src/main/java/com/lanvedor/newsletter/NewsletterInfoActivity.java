package com.lanvedor.newsletter;

import app.clicks.ActivityBase;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

public class NewsletterInfoActivity extends ActivityBase {
    public final LazyHolder<NewsletterInfoViewModel> stateHolder = ViewModelUtils.lazy(() -> this, NewsletterInfoViewModel.class);
}
