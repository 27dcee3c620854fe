/*
 * Shows rewrite feedback text and a done button in a bottom sheet built in code. The button acts
 * through a ClickHandler2 given this sheet, whose onDone field holds the callback a caller
 * supplies.
 */
package com.lanvedor.metaai.writewithai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.clicks.AssistantViews;
import app.clicks.ClickHandler2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RewriteFeedbackBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public Function0<Unit> onDone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ViewGroup root = AssistantViews.column(inflater.getContext());
        AssistantViews.add(root, new TextView(root.getContext()), R.string.rewrite_feedback, null);
        // The done button's behaviour comes from the ClickHandler2 built with this sheet and its
        // int.
        AssistantViews.add(root, new Button(root.getContext()), R.string.assistant_done, new ClickHandler2(this, 49));
        return root;
    }
}
