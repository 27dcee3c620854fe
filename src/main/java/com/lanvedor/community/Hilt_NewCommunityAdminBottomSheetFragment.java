/*
 * A generated base that records whether the new community admin sheet was injected.
 */
package com.lanvedor.community;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_NewCommunityAdminBottomSheetFragment extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
