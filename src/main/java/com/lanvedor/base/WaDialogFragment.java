package com.lanvedor.base;

import androidx.fragment.app.DialogFragment;

import shared.DialogHelper;

/**
 * The app's dialog fragment base.
 */
public class WaDialogFragment extends DialogFragment {
    public DialogHelper dialogHelper;

    /**
     * Fills the fragment's injected fields; the generated bases override it.
     */
    public void inject() {
    }
}
