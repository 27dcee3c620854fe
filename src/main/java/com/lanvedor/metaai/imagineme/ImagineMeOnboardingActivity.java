package com.lanvedor.metaai.imagineme;

import android.os.Bundle;

import app.clicks.ActivityBase;

public class ImagineMeOnboardingActivity extends ActivityBase {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ImagineMeOnboardingCameraFragment(), "ImagineMeOnboardingCameraFragment").commitNow();
        }
    }

    public void finishOnboarding() {
        ImagineMeOnboardingCameraFragment fragment = (ImagineMeOnboardingCameraFragment) getSupportFragmentManager().findFragmentByTag("ImagineMeOnboardingCameraFragment");
        setResult(fragment != null && fragment.photos.size() >= ImagineMeOnboardingCameraFragment.PHOTO_COUNT ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
