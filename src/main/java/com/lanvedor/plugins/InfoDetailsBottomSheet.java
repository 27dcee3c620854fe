/*
 * Shows plugin info text with close and OK buttons in a bottom sheet built in code. Both buttons
 * act through ClickHandler2 instances given this sheet, and the sheet implements Callback so that
 * invoke dismisses it.
 */
package com.lanvedor.plugins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.clicks.AssistantViews;
import app.clicks.Callback;
import app.clicks.ClickHandler2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

public class InfoDetailsBottomSheet extends BottomSheetDialogFragment implements Callback {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ViewGroup root = AssistantViews.column(inflater.getContext());
        AssistantViews.add(root, new TextView(root.getContext()), R.string.plugin_info_text, null);
        AssistantViews.add(root, new Button(root.getContext()), R.string.assistant_close, new ClickHandler2(this, 6));
        AssistantViews.add(root, new Button(root.getContext()), android.R.string.ok, new ClickHandler2(this, 14));
        return root;
    }

    /**
     * Anything holding this sheet as a Callback closes it by calling invoke.
     */
    @Override
    public void invoke() {
        dismiss();
    }
}
