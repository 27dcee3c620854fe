/*
 * A bottom sheet dialog fragment that shows the rounded_bottom_sheet layout and holds the app's
 * feature flags.
 */
package com.lanvedor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.clicks.AbProps;

import com.wewhatsapp.R;

public class RoundedBottomSheetDialogFragment extends Hilt_RoundedBottomSheetDialogFragment {
    public AbProps abProps;

    @Override
    public View onCreateView(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes false for attaching, since the fragment host adds the returned view itself.
        return layoutInflater.inflate(R.layout.rounded_bottom_sheet, viewGroup, false);
    }
}
