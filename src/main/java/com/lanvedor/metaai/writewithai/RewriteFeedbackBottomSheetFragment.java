package com.lanvedor.metaai.writewithai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.clicks.AssistantSheets;
import app.clicks.ClickHandler2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Thanks the user for feedback on a rewrite; done runs onDone and closes the sheet.
 */
public class RewriteFeedbackBottomSheetFragment extends BottomSheetDialogFragment {
    public Function0<Unit> onDone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = AssistantSheets.inflate(inflater, container, R.string.rewrite_feedback_title, R.string.rewrite_feedback_text, R.string.assistant_done);
        view.findViewById(R.id.close).setVisibility(View.GONE);
        view.findViewById(R.id.sheet_primary).setOnClickListener(new ClickHandler2(this, 49));
        return view;
    }
}
