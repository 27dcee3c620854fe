/*
 * Shown by AgeCollectionFragment.onNext when the date gives an unlikely age. Its two buttons post
 * to useAgeClicks and confirmClicks, handled by the DispatchingCallback kinds 15 and 16. On any
 * dismiss it checks the parent's collection view model. If showAgeDialog is off by then, it calls
 * the parent's onAgeSettled to go on.
 */
package com.lanvedor.consent.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.clicks.AgeState;
import app.clicks.DialogBuilder;
import app.clicks.DispatchingCallback;
import app.clicks.LazyValue;
import app.clicks.PostTarget;

import com.lanvedor.consent.DateOfBirthCollectionViewModel;
import com.wewhatsapp.R;

import shared.UiState;

import kotlin.Unit;

/**
 * Asks the user to confirm a birth date that gives an unlikely age, the "age" argument, for the
 * date of birth screen that shows it; a settled age goes on in that screen.
 */
public class ImpossibleAgeConfirmationDialog extends DialogFragment {
    /**
     * The parent must be an AgeCollectionFragment whose view model is a
     * DateOfBirthCollectionViewModel, or these casts throw.
     */
    public final LazyValue<DateOfBirthCollectionViewModel> viewModelLazy =
            new LazyValue<>(() -> (DateOfBirthCollectionViewModel) ((AgeCollectionFragment) requireParentFragment()).getViewModel());
    public final PostTarget useAgeClicks = new PostTarget();
    public final PostTarget confirmClicks = new PostTarget();
    /**
     * The boxed age from the arguments, 0 without them; it fills the format argument of both
     * texts.
     */
    public Object argument;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.argument = getArguments() != null ? getArguments().getInt("age") : 0;
        // Both targets are bound in onCreate, before the dialog and its buttons exist.
        DispatchingCallback.bind(this, this.useAgeClicks, 15);
        DispatchingCallback.bind(this, this.confirmClicks, 16);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new DialogBuilder(requireContext())
                .setMessage(getString(R.string.impossible_age_message, this.argument))
                .setPositiveButton(R.string.impossible_age_confirm, (dialog, which) -> this.confirmClicks.setValue(Unit.INSTANCE))
                .setNeutralButton(getString(R.string.impossible_age_use, this.argument), (dialog, which) -> this.useAgeClicks.setValue(Unit.INSTANCE))
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, back included. If showAgeDialog is still true, the flow stops
        // until Next is tapped again.
        UiState state = this.viewModelLazy.getValue().getState();
        if (state instanceof AgeState && !((AgeState) state).showAgeDialog) {
            ((AgeCollectionFragment) requireParentFragment()).onAgeSettled();
        }
    }
}
