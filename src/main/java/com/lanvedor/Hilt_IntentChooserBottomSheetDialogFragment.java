/*
 * A generated base that records whether the chooser fragment was injected.
 */
package com.lanvedor;

public abstract class Hilt_IntentChooserBottomSheetDialogFragment extends RoundedBottomSheetDialogFragment {
    public boolean injected = false;
}
