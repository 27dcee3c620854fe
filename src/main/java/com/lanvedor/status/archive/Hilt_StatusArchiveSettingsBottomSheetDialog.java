/*
 * Sets up the archive-settings bottom sheet's dependencies when it attaches. Either onAttach
 * overload builds and caches a wrapped component context, then runs inject. inject gets an
 * ActivityComponent and fills the subclass's archiveSettings and eventSink fields. getContext
 * hands out the cached wrapper rather than the fragment's raw context, and onGetLayoutInflater
 * passes the base inflater through BannerUtils.cloneInflater with this fragment. The cast in
 * inject requires every instance to be a StatusArchiveSettingsBottomSheetDialog.
 */
package com.lanvedor.status.archive;

import core.ActivityComponent;
import core.ArchiveSettingsController;
import app.clicks.BannerUtils;
import app.clicks.ButtonUtils;
import core.ComponentHolder;
import core.ContextCheck;
import core.ContextUnwrapper;
import app.clicks.CoroutineUtils;
import app.clicks.EditTextUtils;
import app.clicks.IntentUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_StatusArchiveSettingsBottomSheetDialog extends WDSBottomSheetDialogFragment {
    /**
     * Set from ContextCheck.isValid when the wrapper is first built; getContext relies on it to
     * keep returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextAvailable;
    public ContextWrapper componentContext;
    public boolean injected = false;

    /**
     * Builds the wrapper at most once, so a later attach keeps the first wrapper; for that reason
     * onAttach(Activity) checks that the wrapper still belongs to the incoming activity before
     * calling this.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = IntentUtils.wrapContext(super.getContext(), this);
            this.contextAvailable = ContextCheck.isValid(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject, so this flag keeps the provider lookups and field
        // assignments to a single run per instance.
        if (!this.injected) {
            this.injected = true;
            ComponentHolder componentHolder = CoroutineUtils.getComponentHolder(this);
            StatusArchiveSettingsBottomSheetDialog statusArchiveSettingsBottomSheetDialog = (StatusArchiveSettingsBottomSheetDialog) this;
            ActivityComponent activityComponent = EditTextUtils.createActivityComponent(statusArchiveSettingsBottomSheetDialog, componentHolder);
            statusArchiveSettingsBottomSheetDialog.archiveSettings = (ArchiveSettingsController) activityComponent.archiveSettingsProvider.get();
            statusArchiveSettingsBottomSheetDialog.eventSink = EditTextUtils.fromProvider(activityComponent.eventSinkProvider);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and no valid context was seen at build
        // time; otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return BannerUtils.cloneInflater(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = false;
        super.onAttach(activity);
        // The check passes when no wrapper exists yet or when the cached wrapper unwraps to this
        // same activity; the result goes to ButtonUtils.checkContextMatch.
        if (this.componentContext == null || ContextUnwrapper.unwrap(this.componentContext) == activity) {
            z = true;
        }
        ButtonUtils.checkContextMatch(z);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
