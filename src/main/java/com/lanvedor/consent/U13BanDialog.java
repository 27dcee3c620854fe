/*
 * Shown by the date of birth screen after an age below the minimum has cleared the date. Its only
 * button posts to nextClicks, and the reaction is whatever DispatchingCallback attaches under kind
 * 14.
 */
package com.lanvedor.consent;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.DialogBuilder;
import app.clicks.DispatchingCallback;
import app.clicks.LazyValue;
import app.clicks.PostTarget;

import com.wewhatsapp.R;

import kotlin.Unit;

public class U13BanDialog extends DialogFragment {
    /**
     * The view model comes from the activity's provider, so this dialog shares it with other
     * fragments of that activity.
     */
    public final LazyValue<ConsentNavigationViewModel> viewModelLazy =
            new LazyValue<>(() -> new ViewModelProvider(requireActivity()).get(ConsentNavigationViewModel.class));
    public final PostTarget nextClicks = new PostTarget();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is made in onCreate, before the dialog and its button exist.
        DispatchingCallback.bind(this, this.nextClicks, 14);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Posting Unit carries no data; the click itself is the signal.
        return new DialogBuilder(requireContext())
                .setTitle(R.string.u13_ban_title)
                .setMessage(R.string.u13_ban_message)
                .setPositiveButton(R.string.u13_ban_next, (dialog, which) -> this.nextClicks.setValue(Unit.INSTANCE))
                .create();
    }
}
