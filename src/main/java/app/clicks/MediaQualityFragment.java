/*
 * Shows a single-choice dialog between standard and HD quality. The chosen index is written to the
 * host composer activity's quality field, its title bar is redrawn, and the dialog closes.
 */
package app.clicks;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;
import com.wewhatsapp.R;

public class MediaQualityFragment extends DialogFragment {
    public static MediaQualityFragment newInstance(int quality, boolean video, boolean limited) {
        MediaQualityFragment fragment = new MediaQualityFragment();
        Bundle args = new Bundle();
        // Keeping the quality in the fragment arguments lets a recreated dialog check the same
        // choice again.
        args.putInt("quality", quality);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        CharSequence[] choices = {"Standard quality", "HD quality"};
        // The checked row is the stored index: 0 checks standard, 1 checks HD.
        return new AlertDialog.Builder(requireContext()).setSingleChoiceItems(choices, requireArguments().getInt("quality"), (dialog, which) -> {
            // The host activity must be a MediaComposerActivity, or this cast throws
            // ClassCastException.
            MediaComposerActivity activity = (MediaComposerActivity) requireActivity();
            activity.quality = which;
            // The title bar is refreshed so it shows the newly chosen quality.
            TitleBarView.refresh(activity.findViewById(R.id.title_bar));
            dialog.dismiss();
        }).create();
    }
}
