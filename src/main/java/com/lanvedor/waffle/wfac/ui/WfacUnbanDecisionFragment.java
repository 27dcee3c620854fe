/*
 * Ban-flow screen whose message is the unban decision string.
 */
package com.lanvedor.waffle.wfac.ui;

import com.wewhatsapp.R;

public class WfacUnbanDecisionFragment extends WfacBanBaseFragment {
    public WfacUnbanDecisionFragment(int flags) {
        super(R.string.wfac_unban_decision);
    }
}
