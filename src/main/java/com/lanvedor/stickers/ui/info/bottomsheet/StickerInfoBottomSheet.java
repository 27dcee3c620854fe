/*
 * Sticker info bottom sheet that lazily obtains a view model scoped to the sheet itself, so it
 * lives as long as the sheet.
 */
package com.lanvedor.stickers.ui.info.bottomsheet;

import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class StickerInfoBottomSheet extends BottomSheetDialogFragment {
    public final LazyHolder<StickerInfoViewModel> viewModel = ViewModelUtils.lazy(() -> this, StickerInfoViewModel.class);
}
