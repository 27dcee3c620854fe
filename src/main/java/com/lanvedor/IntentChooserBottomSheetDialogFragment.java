/*
 * A rounded bottom sheet holding the package helper and intent launcher it uses.
 */
package com.lanvedor;

import shared.IntentLauncher;
import shared.PackageHelper;

public class IntentChooserBottomSheetDialogFragment extends Hilt_IntentChooserBottomSheetDialogFragment {
    public PackageHelper packageHelper;
    public IntentLauncher intentLauncher;
}
