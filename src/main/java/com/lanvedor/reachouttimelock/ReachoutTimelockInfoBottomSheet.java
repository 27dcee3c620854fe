/*
 * An info sheet whose constructor sets the reachout timelock text, passing null as the third
 * argument.
 */
package com.lanvedor.reachouttimelock;

import app.clicks.InfoSheet;

import com.wewhatsapp.R;

public class ReachoutTimelockInfoBottomSheet extends InfoSheet {
    public ReachoutTimelockInfoBottomSheet() {
        withText(this, R.string.reachout_timelock_info, null);
    }
}
