/*
 * Supplies the creation extras for a ViewModelLazy. It reads the owner from the holder on each
 * invoke and falls back to empty extras.
 */
package core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.clicks.LazyHolder;

import kotlin.jvm.functions.Function0;

/**
 * The owner's default creation extras, or none when the owner has no default factory.
 */
public class ViewModelExtrasProducer implements Function0<CreationExtras> {
    public final LazyHolder<? extends ViewModelStoreOwner> owner;

    public ViewModelExtrasProducer(LazyHolder<? extends ViewModelStoreOwner> owner) {
        this.owner = owner;
    }

    @Override
    public CreationExtras invoke() {
        // The owner is read only when invoked, so the holder must be able to give it by the time
        // the view model is first requested.
        ViewModelStoreOwner owner = this.owner.getValue();
        // For example, an owner that is only a ViewModelStoreOwner yields CreationExtras.Empty, so
        // the factory gets none of the owner's default entries.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
