/*
 * Retake tips sheet with a text plus close and retake buttons, each sent to the shared
 * ClickHandler2 with its own code.
 */
package com.lanvedor.metaai.imagineme;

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

public class ImagineMeRetakePhotoNuxBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set by the onboarding result fragment, whose callback removes that fragment; as a Kotlin
     * function it returns Unit.
     */
    public Function0<Unit> dismissCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The layout is built in code as a column rather than inflated.
        ViewGroup root = AssistantViews.column(inflater.getContext());
        AssistantViews.add(root, new TextView(root.getContext()), R.string.imagine_me_retake_text, null);
        AssistantViews.add(root, new Button(root.getContext()), R.string.assistant_close, new ClickHandler2(this, 6));
        AssistantViews.add(root, new Button(root.getContext()), R.string.imagine_me_retake, new ClickHandler2(this, 7));
        return root;
    }
}
