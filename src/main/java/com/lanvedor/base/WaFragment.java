package com.lanvedor.base;

import androidx.fragment.app.Fragment;

import app.clicks.HelperProvider;

/**
 * The app's fragment base.
 */
public class WaFragment extends Fragment {
    public HelperProvider helper;
}
