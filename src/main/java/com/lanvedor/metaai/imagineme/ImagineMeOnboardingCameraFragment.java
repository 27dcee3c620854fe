package com.lanvedor.metaai.imagineme;

import androidx.fragment.app.Fragment;

import app.clicks.ImagineMeViewModelHolder;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

public class ImagineMeOnboardingCameraFragment extends Fragment {
    public final LazyHolder<ImagineMeViewModelHolder> viewModel = ViewModelUtils.lazy(() -> this, ImagineMeViewModelHolder.class);
}
