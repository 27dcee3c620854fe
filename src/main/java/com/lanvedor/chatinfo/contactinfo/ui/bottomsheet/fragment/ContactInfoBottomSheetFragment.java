/*
 * A contact info bottom sheet whose action view model is created lazily on first access, scoped to
 * this fragment.
 */
package com.lanvedor.chatinfo.contactinfo.ui.bottomsheet.fragment;

import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvedor.chatinfo.contactinfo.ui.bottomsheet.viewmodel.ContactInfoBottomSheetActionViewModel;

public class ContactInfoBottomSheetFragment extends BottomSheetDialogFragment {
    public final LazyHolder<ContactInfoBottomSheetActionViewModel> actionViewModel = ViewModelUtils.lazy(() -> this, ContactInfoBottomSheetActionViewModel.class);
}
