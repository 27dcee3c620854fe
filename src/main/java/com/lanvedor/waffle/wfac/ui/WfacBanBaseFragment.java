/*
 * Fragment base for ban-flow screens whose whole view is one TextView showing the message given to
 * the constructor.
 */
package com.lanvedor.waffle.wfac.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A screen of the ban flow that shows its message.
 */
public class WfacBanBaseFragment extends Fragment {
    public final int messageId;

    public WfacBanBaseFragment(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        TextView message = new TextView(inflater.getContext());
        // The int overload treats messageId as a string resource id, so it must name an existing
        // string resource.
        message.setText(this.messageId);
        return message;
    }
}
