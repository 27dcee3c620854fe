/*
 * Single selection dialog base with an injected flag that starts false.
 */
package com.lanvedor.settings.ui.chat.wallpaper;

import com.lanvedor.SingleSelectionDialogFragment;

public abstract class Hilt_WallpaperSetConfirmationDialogFragment extends SingleSelectionDialogFragment {
    public boolean injected = false;
}
