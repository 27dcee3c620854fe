/*
 * Runs the Imagine Me onboarding. It opens on the camera fragment, uploads the selfies through its
 * view model and lays the result fragment over the camera, then finishes with a result that tells
 * whether enough photos were taken.
 */
package com.lanvedor.metaai.imagineme;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActivityBase;
import app.clicks.ImagineMeViewModel;

import java.io.File;
import java.util.List;

public class ImagineMeOnboardingActivity extends ActivityBase {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only on first creation; after recreation the fragment manager restores the camera
        // fragment itself.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ImagineMeOnboardingCameraFragment(), "ImagineMeOnboardingCameraFragment").commitNow();
        }
    }

    /**
     * Uploads the selfies and shows the end of the onboarding: an error to retry when an upload
     * failed, else the images made from them.
     */
    public void uploadSelfies(List<Bitmap> photos, int first) {
        ImagineMeViewModel model = new ViewModelProvider(this).get(ImagineMeViewModel.class);
        // Starts at first: with three photos and first 1, photos 1 and 2 go to selfie1.jpg and
        // selfie2.jpg in the cache directory.
        for (int i = first; i < photos.size(); i++) {
            model.selfieUploader.upload(photos.get(i), new File(getCacheDir(), "selfie" + i + ".jpg"));
        }
        ImagineMeViewModel.afterUploads(model);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ImagineMeOnboardingErrorOrCompleteFragment(), "ImagineMeOnboardingErrorOrCompleteFragment").commit();
    }

    public void finishOnboarding() {
        ImagineMeOnboardingCameraFragment fragment = (ImagineMeOnboardingCameraFragment) getSupportFragmentManager().findFragmentByTag("ImagineMeOnboardingCameraFragment");
        // RESULT_OK needs the camera fragment found by its tag and holding at least PHOTO_COUNT
        // photos; if the fragment is missing, the result is a cancel.
        setResult(fragment != null && fragment.photos.size() >= ImagineMeOnboardingCameraFragment.PHOTO_COUNT ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
