/*
 * Secondary view-once bottom sheet holding dialog, logger, preferences, app service and NuxState
 * dependencies in public fields; no code here sets them, so each stays null until assigned.
 */
package com.lanvedor.ephemeral;

import shared.ActionLogger;
import shared.AppService;
import shared.DialogHelper;
import shared.NuxState;
import shared.Preferences;

public class ViewOnceSecondaryNuxBottomSheet extends Hilt_ViewOnceSecondaryNuxBottomSheet {
    public DialogHelper dialogHelper;
    public ActionLogger actionLogger;
    public Preferences preferences;
    public AppService appService;
    public NuxState nuxState;
}
