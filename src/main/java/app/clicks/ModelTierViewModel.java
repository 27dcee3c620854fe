package app.clicks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import core.AppService;

import shared.ServiceRegistry;

import javax.inject.Provider;

/**
 * The assistant model tier chosen on the model setting screen, starting from the stored one.
 */
public class ModelTierViewModel extends ViewModel {
    public final Provider<ModelTierStore> tierStoreLazy = LazyFactory.lazy(() -> ServiceRegistry.get(ModelTierStore.class));
    public final MutableLiveData<MetaAiModelTier> tierState = new MutableLiveData<>(this.tierStoreLazy.get().tier);
    public final AppService eventSink = ServiceRegistry.get(AppService.class);
}
