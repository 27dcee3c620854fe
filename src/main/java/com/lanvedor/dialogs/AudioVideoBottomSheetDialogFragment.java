/*
 * Audio and video bottom sheet that adds nothing to its base class.
 */
package com.lanvedor.dialogs;

public class AudioVideoBottomSheetDialogFragment extends Hilt_AudioVideoBottomSheetDialogFragment {
}
