/*
 * View-once bottom sheet holding dialog, logger, app service and NuxState dependencies; no code
 * here sets them.
 */
package com.lanvedor.ephemeral;

import shared.ActionLogger;
import shared.AppService;
import shared.DialogHelper;
import shared.NuxState;

public class ViewOnceNuxBottomSheet extends Hilt_ViewOnceNuxBottomSheet {
    public DialogHelper dialogHelper;
    public ActionLogger actionLogger;
    public AppService appService;
    public NuxState nuxState;
}
