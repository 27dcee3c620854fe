/*
 * A rounded bottom sheet about a community, holding a launcher, logger, feature flags, helper and
 * lazily fetched community store.
 */
package com.lanvedor.community;

import app.clicks.AbProps;

import shared.ActionLogger;
import shared.ActivityLauncher;
import shared.CommunityHelper;
import shared.CommunityStore;

import dagger.Lazy;

public class AboutCommunityBottomSheetFragment extends Hilt_AboutCommunityBottomSheetFragment {
    public ActivityLauncher activityLauncher;
    public ActionLogger actionLogger;
    public AbProps featureFlags;
    public Lazy<CommunityStore> communityStore;
    public CommunityHelper communityHelper;
}
