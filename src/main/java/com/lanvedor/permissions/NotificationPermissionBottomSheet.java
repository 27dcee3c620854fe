/*
 * Adds a lazily resolved notification helper, preferences, a profile repository and an app service
 * to the permission sheet. Each is null until assigned.
 */
package com.lanvedor.permissions;

import shared.AppService;
import shared.NotificationHelper;
import shared.Preferences;
import shared.ProfileRepository;

import dagger.Lazy;

public class NotificationPermissionBottomSheet extends Hilt_NotificationPermissionBottomSheet {
    public Lazy<NotificationHelper> notificationHelper;
    public Preferences preferences;
    public ProfileRepository profileRepository;
    public AppService appService;
}
