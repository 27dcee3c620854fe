/*
 * Fills the shared age result layout with the pass title and an OK button.
 */
package com.lanvedor.consent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wewhatsapp.R;

import shared.ResultHandler;

/**
 * Tells the user that their age is confirmed; the button ends the age flow.
 */
public final class AgeRemediationPassFragment extends Hilt_AgeRemediationPassFragment {
    public ResultHandler resultHandler;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.age_result_title)).setText(R.string.age_pass_title);
        TextView button = view.findViewById(R.id.age_result_button);
        button.setText(android.R.string.ok);
        // resultHandler must be set by the time of the click; null is passed as the result.
        button.setOnClickListener(v -> this.resultHandler.finish(this, null));
    }
}
