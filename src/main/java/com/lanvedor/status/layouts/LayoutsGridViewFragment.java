package com.lanvedor.status.layouts;

import androidx.fragment.app.Fragment;

import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

/**
 * The grid of layouts in the editor, which shares the editor activity's view model.
 */
public class LayoutsGridViewFragment extends Fragment {
    public final LazyHolder<LayoutsEditorViewModel> viewModel = ViewModelUtils.lazy(this::requireActivity, LayoutsEditorViewModel.class);
}
