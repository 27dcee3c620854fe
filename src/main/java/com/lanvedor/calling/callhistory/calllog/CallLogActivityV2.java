/*
 * A call log screen whose view model is created lazily on first access, scoped to this activity.
 */
package com.lanvedor.calling.callhistory.calllog;

import app.clicks.ActivityBase;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

public class CallLogActivityV2 extends ActivityBase {
    public final LazyHolder<CallLogActivityViewModel> viewModel = ViewModelUtils.lazy(() -> this, CallLogActivityViewModel.class);
}
