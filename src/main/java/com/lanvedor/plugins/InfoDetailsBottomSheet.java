package com.lanvedor.plugins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.clicks.AssistantSheets;
import app.clicks.Callback;
import app.clicks.ClickHandler2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

/**
 * What a plugin is and what it sees; closed by its close button or by OK.
 */
public class InfoDetailsBottomSheet extends BottomSheetDialogFragment implements Callback {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = AssistantSheets.inflate(inflater, container, R.string.plugin_info, R.string.plugin_info_text, android.R.string.ok);
        view.findViewById(R.id.close).setOnClickListener(new ClickHandler2(this, 6));
        view.findViewById(R.id.sheet_primary).setOnClickListener(new ClickHandler2(this, 14));
        return view;
    }

    @Override
    public void invoke() {
        dismiss();
    }
}
