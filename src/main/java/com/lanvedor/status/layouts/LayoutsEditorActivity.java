/*
 * Layouts editor screen holding a lazily created view model scoped to itself, which the layouts
 * grid fragment shares.
 */
package com.lanvedor.status.layouts;

import app.clicks.ActivityBase;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

public class LayoutsEditorActivity extends ActivityBase {
    public final LazyHolder<LayoutsEditorViewModel> viewModel = ViewModelUtils.lazy(() -> this, LayoutsEditorViewModel.class);
}
