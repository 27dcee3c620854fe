package com.lanvedor.wds.components.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's bottom sheet base. Subclasses fill their fields in inject() and build their view in
 * onCreateView(Bundle, LayoutInflater, ViewGroup), which the androidx callback hands on to.
 */
public abstract class WDSBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public abstract void inject();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return onCreateView(bundle, layoutInflater, viewGroup);
    }

    public View onCreateView(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }
}
