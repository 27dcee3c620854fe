/*
 * A community media screen whose view model holder is created lazily on first access, scoped to
 * this activity.
 */
package com.lanvedor.community.communitymedia;

import app.clicks.ActivityBase;
import app.clicks.CommunityMediaViewModelHolder;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

public class CommunityMediaActivity extends ActivityBase {
    public final LazyHolder<CommunityMediaViewModelHolder> viewModel = ViewModelUtils.lazy(() -> this, CommunityMediaViewModelHolder.class);
}
