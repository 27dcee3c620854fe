/*
 * Builds a view model's LazyHolder by handing the store, factory and extras producers and the
 * class reference to ViewModelLazyFactory.
 */
package shared;

import app.clicks.LazyHolder;

import core.KClassRef;
import core.ViewModelLazyFactory;

public final class ViewModelDelegates {
    private ViewModelDelegates() {
    }

    public static LazyHolder create(StoreGetter storeGetter, FactoryHolder factoryHolder, FactoryGetter factoryGetter, KClassRef viewModelClass) {
        return ViewModelLazyFactory.create(storeGetter, factoryHolder, factoryGetter, viewModelClass);
    }
}
