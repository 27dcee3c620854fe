/*
 * Supplies the factory for a ViewModelLazy, reading the owner from the holder each time it is
 * invoked.
 */
package core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.clicks.LazyHolder;

import kotlin.jvm.functions.Function0;

/**
 * The owner's default factory, or the fragment's when the owner has none.
 */
public class ViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
    /**
     * The fragment whose default factory is used when the owner has none of its own.
     */
    public final Fragment fragment;
    public final LazyHolder<? extends ViewModelStoreOwner> owner;

    public ViewModelFactoryProducer(Fragment fragment, LazyHolder<? extends ViewModelStoreOwner> owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = this.owner.getValue();
        // For example, when the owner is a fragment, its own default factory is used. When the
        // owner is only a store owner, this fragment's factory builds the view model, which is
        // still kept in whatever store the store producer gives.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : this.fragment.getDefaultViewModelProviderFactory();
    }
}
