/*
 * Abstract rounded bottom sheet base whose only member is the public injected flag, starting
 * false.
 */
package com.lanvedor.group.ui;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_GroupJoinRequestReasonBottomSheetFragment extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
