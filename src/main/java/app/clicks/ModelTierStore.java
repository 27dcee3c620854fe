package app.clicks;

import shared.ServiceRegistry;

import javax.inject.Provider;

/**
 * The assistant model tier the user chose, kept in the assistant's preferences.
 */
public class ModelTierStore {
    public final Provider<PrefsStore> prefsSource = LazyFactory.lazy(() -> ServiceRegistry.get(PrefsStore.class));
    public MetaAiModelTier tier = MetaAiModelTier.valueOf(ViewModelUtils.getPrefsStore(this.prefsSource).prefs.get().getString("meta_ai_model_tier_selection", "BASE"));
}
