package app.clicks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The assistant model tier chosen on the model setting screen.
 */
public class ModelTierViewModel extends ViewModel {
    public final MutableLiveData<MetaAiModelTier> tierState = new MutableLiveData<>(MetaAiModelTier.STANDARD);
}
