package app.clicks;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.lanvedor.metaai.imagineme.ImagineMeOnboardingCameraFragment;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingErrorDialogFragment;
import com.wewhatsapp.R;

public class CameraCallback {
    public final ImagineMeOnboardingCameraFragment fragment;

    public CameraCallback(ImagineMeOnboardingCameraFragment fragment, int purpose) {
        this.fragment = fragment;
    }

    public void onPhoto(Bitmap photo) {
        this.fragment.photos.add(photo);
        ((TextView) this.fragment.requireView().findViewById(R.id.photo_count)).setText(this.fragment.photos.size() + " photos taken");
    }

    public void onError() {
        ImagineMeOnboardingErrorDialogFragment dialog = new ImagineMeOnboardingErrorDialogFragment();
        dialog.cameraFragment = this.fragment;
        dialog.show(this.fragment.getChildFragmentManager(), "error");
    }
}
