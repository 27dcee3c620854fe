/*
 * Gives single-selection dialog fragments a cached context wrapper, a wrapped inflater and
 * one-time injection, run from onAttach after super.onAttach and wrapper creation. Every path of
 * inject ends in the same FragmentGraphs.injectSingleSelection call. What differs is which type's
 * injected flag is read and set.
 */
package com.lanvedor;

import shared.ContextFlags;
import shared.ContextUnwrapper;
import app.clicks.IntentUtils;
import app.clicks.ButtonUtils;
import app.clicks.BannerUtils;
import shared.FragmentGraphs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.settings.ui.chat.wallpaper.Hilt_WallpaperSetConfirmationDialogFragment;

public abstract class Hilt_SingleSelectionDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean contextFixApplied;
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = IntentUtils.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = ContextFlags.isContextFixApplied(super.getContext());
        }
    }

    @Override
    public void inject() {
        // A Hilt_WallpaperSetConfirmationDialogFragment reads its flag through that type and
        // returns on both paths. So it never reaches the fallback below, even when already
        // injected.
        if (this instanceof Hilt_WallpaperSetConfirmationDialogFragment) {
            Hilt_WallpaperSetConfirmationDialogFragment hilt_WallpaperSetConfirmationDialogFragment = (Hilt_WallpaperSetConfirmationDialogFragment) this;
            if (!hilt_WallpaperSetConfirmationDialogFragment.injected) {
                hilt_WallpaperSetConfirmationDialogFragment.injected = true;
                FragmentGraphs.injectSingleSelection(hilt_WallpaperSetConfirmationDialogFragment);
                return;
            }
            return;
        }
        // Fallback for every other subclass, guarded by this class's own flag. A second call finds
        // the flag true and returns without injecting again.
        if (!this.injected) {
            this.injected = true;
            FragmentGraphs.injectSingleSelection(this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return BannerUtils.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
    }

    /**
     * super.onAttach runs before initComponentContext so that super.getContext() is available. On
     * a first attach componentContext is null, so the check passes without looking up an activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the activity being attached.
        ButtonUtils.checkState(contextWrapper == null || ContextUnwrapper.findActivity(contextWrapper) == activity);
        initComponentContext();
        inject();
    }

    /**
     * Same order without the activity check; since both overloads call inject, the flags keep
     * injection to one run.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
