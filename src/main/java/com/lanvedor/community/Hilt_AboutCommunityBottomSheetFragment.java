/*
 * A generated base that records whether the about-community sheet was injected.
 */
package com.lanvedor.community;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_AboutCommunityBottomSheetFragment extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
