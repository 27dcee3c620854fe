/*
 * Any click finishes the fragment's host activity; requireActivity throws IllegalStateException
 * when the fragment is not attached to one.
 */
package shared;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Closes the screen the fragment shows.
 */
public final class CloseListener implements View.OnClickListener {
    public final Fragment fragment;

    public CloseListener(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}
