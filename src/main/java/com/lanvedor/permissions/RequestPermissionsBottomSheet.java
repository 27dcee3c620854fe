/*
 * Abstract rounded sheet holding the dialog helper, string formatter and feature flags that its
 * subclasses share.
 */
package com.lanvedor.permissions;

import app.clicks.AbProps;

import com.lanvedor.RoundedBottomSheetDialogFragment;

import shared.DialogHelper;
import shared.StringFormatter;

public abstract class RequestPermissionsBottomSheet extends RoundedBottomSheetDialogFragment {
    public DialogHelper dialogHelper;
    public StringFormatter stringFormatter;
    public AbProps featureFlags;
}
