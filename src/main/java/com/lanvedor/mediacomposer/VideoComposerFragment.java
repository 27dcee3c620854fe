/*
 * Shows the video file name from the "uri" argument as text, adding " · HD" when quality is 1.
 */
package com.lanvedor.mediacomposer;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.QualityOption;

public class VideoComposerFragment extends Fragment {
    public TextView label;
    public int quality;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.label = new TextView(requireContext());
        showQuality();
        return this.label;
    }

    public static void setQuality(VideoComposerFragment fragment, QualityOption option) {
        // Needs onCreateView to have run first, because showQuality writes to label.
        fragment.quality = option.value;
        fragment.showQuality();
    }

    private void showQuality() {
        Uri uri = requireArguments().getParcelable("uri");
        // A URI ending in clip.mp4 with quality 1 reads "clip.mp4 · HD"; with quality 0 just
        // "clip.mp4".
        this.label.setText(uri.getLastPathSegment() + (this.quality == 1 ? " · HD" : ""));
    }
}
