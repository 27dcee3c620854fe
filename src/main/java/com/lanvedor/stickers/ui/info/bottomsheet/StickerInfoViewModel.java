/*
 * Empty view model held by the sticker info bottom sheet.
 */
package com.lanvedor.stickers.ui.info.bottomsheet;

import androidx.lifecycle.ViewModel;

public class StickerInfoViewModel extends ViewModel {
}
