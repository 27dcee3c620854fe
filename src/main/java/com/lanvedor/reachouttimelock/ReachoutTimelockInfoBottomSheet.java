package com.lanvedor.reachouttimelock;

import app.clicks.InfoSheet;

import com.wewhatsapp.R;

/**
 * Tells the user why messaging new people is paused for now.
 */
public class ReachoutTimelockInfoBottomSheet extends InfoSheet {
    public ReachoutTimelockInfoBottomSheet() {
        withText(this, R.string.reachout_timelock_info, null);
    }
}
