/*
 * Archive-settings bottom sheet. It holds a lazily created StatusArchiveSettingsViewModel, builds
 * its view through ViewFactory, and sends action codes to eventSink: 1 from onStart and 3 from
 * onCancel. onCreate launches StatusArchiveSettingsBottomSheetDialog$onCreate$1 in the fragment's
 * lifecycle scope. eventSink and archiveSettings are filled by the inherited inject during attach,
 * so dispatchAction must not run before the fragment is attached.
 */
package com.lanvedor.status.archive;

import app.clicks.ActionSource;
import core.AppService;
import core.ArchiveOwnerProvider;
import core.ArchiveSettingsController;
import core.BottomSheetContent;
import app.clicks.CoroutineUtils;
import app.clicks.DialogUtils;
import core.DispatchEvent;
import app.clicks.IntentBuilder;
import app.clicks.IntentUtils;
import core.KClassRef;
import app.clicks.LazyHolder;
import core.LazyHolderFactory;
import core.OwnerFactory;
import core.ViewFactory;
import core.ViewModelExtrasProducer;
import core.ViewModelFactoryProducer;
import core.ViewModelLazyFactory;
import core.ViewModelStoreProducer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class StatusArchiveSettingsBottomSheetDialog extends Hilt_StatusArchiveSettingsBottomSheetDialog {
    public ArchiveSettingsController archiveSettings;
    /**
     * Tied to the view lifecycle; it is dropped in onDestroyView so no destroyed view is kept.
     */
    public BottomSheetContent contentView;
    public AppService eventSink;
    /**
     * The store, factory and extras producers all read the same owner LazyHolder built over
     * ArchiveOwnerProvider(this). The view model is therefore scoped to whatever that owner
     * resolves to, which need not be this fragment itself.
     */
    public final LazyHolder viewModel;

    public StatusArchiveSettingsBottomSheetDialog() {
        ArchiveOwnerProvider ownerProvider = new ArchiveOwnerProvider(this);
        LazyHolder owner = LazyHolderFactory.create(ActionSource.NONE, new OwnerFactory(ownerProvider));
        KClassRef viewModelClass = IntentUtils.getKClass(StatusArchiveSettingsViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(owner);
        ViewModelExtrasProducer extrasProducer = new ViewModelExtrasProducer(owner);
        this.viewModel = ViewModelLazyFactory.create(storeProducer, new ViewModelFactoryProducer(this, owner), extrasProducer, viewModelClass);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so the reference is gone by the time the view is torn
        // down.
        this.contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // Cancel sends action 3; onStart sends 1 through the same path.
        dispatchAction(this, 3);
    }

    /**
     * Builds a new DispatchEvent with a payload from IntentBuilder.createEvent and the given
     * action code, then emits it. When eventSink is null because inject has not run,
     * IntentUtils.fail is called, and the throw null means the method never returns normally in
     * that case.
     */
    public static final void dispatchAction(StatusArchiveSettingsBottomSheetDialog statusArchiveSettingsBottomSheetDialog, int i) {
        AppService appService = statusArchiveSettingsBottomSheetDialog.eventSink;
        if (appService != null) {
            DispatchEvent dispatchEvent = new DispatchEvent();
            dispatchEvent.payload = IntentBuilder.createEvent();
            dispatchEvent.action = i;
            appService.emit(dispatchEvent);
            return;
        }
        IntentUtils.fail();
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent after super.onStart, so the event is emitted only once the base start work is done.
        dispatchAction(this, 1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tying the launch to the lifecycle scope limits the coroutine to this fragment's
        // lifecycle; null is passed as its initial continuation.
        CoroutineUtils.launchIn(new StatusArchiveSettingsBottomSheetDialog$onCreate$1(this, null), DialogUtils.getLifecycleScope(this));
    }

    @Override
    public View onCreateView(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        ViewFactory viewFactory = new ViewFactory(layoutInflater, viewGroup, this);
        // The catch rethrows the same throwable unchanged, so any error from ViewFactory.invoke
        // reaches the caller as is.
        try {
            return (View) viewFactory.invoke();
        } catch (Throwable e) {
            throw e;
        }
    }
}
