/*
 * Holds the dialog, string, launcher, feature flag and search logging helpers as public fields on
 * this sheet. All five start null, and the class adds no behaviour to its base.
 */
package com.lanvedor.nativediscovery.businessapisearch.view.fragment;

import app.clicks.AbProps;

import shared.ActivityLauncher;
import shared.DialogHelper;
import shared.SearchLogger;
import shared.StringFormatter;

public class BusinessAPINUXBottomSheet extends Hilt_BusinessAPINUXBottomSheet {
    public DialogHelper dialogHelper;
    public StringFormatter stringFormatter;
    public ActivityLauncher activityLauncher;
    public AbProps featureFlags;
    public SearchLogger searchLogger;
}
