/*
 * Activity holding a bug-report view model holder obtained through ViewModelUtils.lazy, with this
 * activity supplied as owner.
 */
package com.lanvedor.inappbugreporting;

import app.clicks.ActivityBase;
import app.clicks.BugReportViewModelHolder;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

public class InAppBugReportingActivity extends ActivityBase {
    public final LazyHolder<BugReportViewModelHolder> viewModel = ViewModelUtils.lazy(() -> this, BugReportViewModelHolder.class);
}
