/*
 * A concrete dialog that adds nothing to its base.
 */
package com.lanvedor.settings.ui.chat.wallpaper;

public class WallpaperSetConfirmationDialogFragment extends Hilt_WallpaperSetConfirmationDialogFragment {
}
