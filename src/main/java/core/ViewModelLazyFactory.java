package core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import app.clicks.ActionSource;
import app.clicks.LazyHolder;

public final class ViewModelLazyFactory {
    private ViewModelLazyFactory() {
    }

    /**
     * The view model of that class in the store, made on the first read with the factory and the
     * extras.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <VM extends ViewModel> LazyHolder<VM> create(ViewModelStoreProducer storeProducer, ViewModelFactoryProducer factoryProducer, ViewModelExtrasProducer extrasProducer, KClassRef viewModelClass) {
        ViewModelLazy<VM> lazy = new ViewModelLazy(viewModelClass.kClass, storeProducer, factoryProducer, extrasProducer);
        return new LazyHolder<>(ActionSource.NONE, lazy::getValue);
    }
}
