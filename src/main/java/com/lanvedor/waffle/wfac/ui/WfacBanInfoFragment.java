/*
 * Ban-flow screen whose message is the ban info string.
 */
package com.lanvedor.waffle.wfac.ui;

import com.wewhatsapp.R;

public class WfacBanInfoFragment extends WfacBanBaseFragment {
    public WfacBanInfoFragment(int flags) {
        super(R.string.wfac_ban_info);
    }
}
