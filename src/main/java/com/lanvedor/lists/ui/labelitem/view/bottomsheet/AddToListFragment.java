/*
 * Bottom sheet whose AddToListViewModel comes through ViewModelUtils.lazy, with the fragment
 * itself supplied as owner, and is held in viewModel.
 */
package com.lanvedor.lists.ui.labelitem.view.bottomsheet;

import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvedor.lists.ui.labelitem.view.AddToListViewModel;

public class AddToListFragment extends BottomSheetDialogFragment {
    public final LazyHolder<AddToListViewModel> viewModel = ViewModelUtils.lazy(() -> this, AddToListViewModel.class);
}
