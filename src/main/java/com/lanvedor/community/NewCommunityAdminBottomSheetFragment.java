/*
 * A rounded bottom sheet for new community admins, holding an activity launcher.
 */
package com.lanvedor.community;

import shared.ActivityLauncher;

public class NewCommunityAdminBottomSheetFragment extends Hilt_NewCommunityAdminBottomSheetFragment {
    public ActivityLauncher activityLauncher;
}
