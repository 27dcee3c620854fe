package com.lanvedor.metaai.imagineme;

import app.clicks.ActivityBase;

public class ImagineMeOnboardingActivity extends ActivityBase {
    public void finishOnboarding() {
        finish();
    }
}
