/*
 * Collects camera photos into the fragment's list and updates its on-screen count. Each time the
 * list reaches a multiple of PHOTO_COUNT, it hands the photos to the activity for upload. On a
 * camera error it shows an error dialog tied back to the fragment.
 */
package app.clicks;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.lanvedor.metaai.imagineme.ImagineMeOnboardingActivity;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingCameraFragment;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingErrorDialogFragment;
import com.wewhatsapp.R;

public class CameraCallback {
    public final ImagineMeOnboardingCameraFragment fragment;

    public CameraCallback(ImagineMeOnboardingCameraFragment fragment, int purpose) {
        this.fragment = fragment;
    }

    public void onPhoto(Bitmap photo) {
        // The photo list keeps growing across batches and is never trimmed here, so the count
        // shown is the running total.
        this.fragment.photos.add(photo);
        ((TextView) this.fragment.requireView().findViewById(R.id.photo_count)).setText(this.fragment.photos.size() + " photos taken");
        int count = this.fragment.photos.size();
        // Uploads once per full batch. If PHOTO_COUNT were 4, the 4th photo would pass offset 0
        // and the 8th would pass offset 4.
        if (count % ImagineMeOnboardingCameraFragment.PHOTO_COUNT == 0) {
            ((ImagineMeOnboardingActivity) this.fragment.requireActivity()).uploadSelfies(this.fragment.photos, count - ImagineMeOnboardingCameraFragment.PHOTO_COUNT);
        }
    }

    public void onError() {
        ImagineMeOnboardingErrorDialogFragment dialog = new ImagineMeOnboardingErrorDialogFragment();
        // The dialog gets the fragment so it can reach the camera screen again. It is shown
        // through the fragment's child manager with the tag "error".
        dialog.cameraFragment = this.fragment;
        dialog.show(this.fragment.getChildFragmentManager(), "error");
    }
}
