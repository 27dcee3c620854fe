/*
 * Permission sheet base with an injected flag that starts false.
 */
package com.lanvedor.permissions;

public abstract class Hilt_NotificationPermissionBottomSheet extends RequestPermissionsBottomSheet {
    public boolean injected = false;
}
