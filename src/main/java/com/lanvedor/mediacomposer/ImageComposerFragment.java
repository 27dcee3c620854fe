/*
 * Shows the image at the "uri" argument in a bare ImageView; requireArguments throws if the
 * fragment has no arguments.
 */
package com.lanvedor.mediacomposer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class ImageComposerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ImageView view = new ImageView(requireContext());
        view.setImageURI(requireArguments().getParcelable("uri"));
        return view;
    }
}
