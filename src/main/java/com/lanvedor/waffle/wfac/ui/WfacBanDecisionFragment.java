/*
 * Ban-flow screen whose message is the ban decision string.
 */
package com.lanvedor.waffle.wfac.ui;

import com.wewhatsapp.R;

public class WfacBanDecisionFragment extends WfacBanBaseFragment {
    public WfacBanDecisionFragment(int flags) {
        super(R.string.wfac_ban_decision);
    }
}
