/*
 * Bottom sheet with a report button and a close button, both routed to the shared ClickHandler
 * with this sheet and their own codes.
 */
package com.lanvedor.metaai.imagine.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.clicks.ClickHandler;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

public class ImagineReportBottomSheet extends BottomSheetDialogFragment {
    public View.OnClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated without attaching, since the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.imagine_report, container, false);
        view.findViewById(R.id.report).setOnClickListener(new ClickHandler(this, 38));
        view.findViewById(R.id.close).setOnClickListener(new ClickHandler(this, 39));
        return view;
    }
}
