/*
 * Supplies the store for a ViewModelLazy: the store of the owner the holder gives at invoke time.
 */
package core;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.clicks.LazyHolder;

import kotlin.jvm.functions.Function0;

public class ViewModelStoreProducer implements Function0<ViewModelStore> {
    public final LazyHolder<? extends ViewModelStoreOwner> owner;

    public ViewModelStoreProducer(LazyHolder<? extends ViewModelStoreOwner> owner) {
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        // A view model kept here lives as long as this owner's store, so the chosen owner sets the
        // view model's scope.
        return this.owner.getValue().getViewModelStore();
    }
}
