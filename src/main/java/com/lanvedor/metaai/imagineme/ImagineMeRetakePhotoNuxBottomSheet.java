package com.lanvedor.metaai.imagineme;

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
 * Tips for taking the selfies again; retake runs dismissCallback and closes the sheet.
 */
public class ImagineMeRetakePhotoNuxBottomSheet extends BottomSheetDialogFragment {
    public Function0<Unit> dismissCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = AssistantSheets.inflate(inflater, container, R.string.imagine_me_retake_title, R.string.imagine_me_retake_text, R.string.imagine_me_retake);
        view.findViewById(R.id.close).setOnClickListener(new ClickHandler2(this, 6));
        view.findViewById(R.id.sheet_primary).setOnClickListener(new ClickHandler2(this, 7));
        return view;
    }
}
