/*
 * A dialer screen with a lazily created view model scoped to this activity.
 */
package com.lanvedor.calling.dialer;

import app.clicks.ActivityBase;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

public class DialerActivity extends ActivityBase {
    public final LazyHolder<DialerViewModel> viewModel = ViewModelUtils.lazy(() -> this, DialerViewModel.class);
}
