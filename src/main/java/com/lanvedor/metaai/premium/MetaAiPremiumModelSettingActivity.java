/*
 * Inflates its layout, wraps the premium description stub, observes the tier view model through a
 * callback adapter, and routes the premium and standard buttons to the shared ClickHandler2. The
 * buttons and the view model are looked up lazily, and three helper services come lazily from the
 * service registry.
 */
package com.lanvedor.metaai.premium;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActionSource;
import app.clicks.BotUiUtil;
import app.clicks.CallbackAdapter;
import app.clicks.ClickHandler2;
import app.clicks.ContextualHelpHandler;
import app.clicks.LazyFactory;
import app.clicks.LazyHolder;
import app.clicks.Linkifier;
import app.clicks.ModelTierViewModel;
import app.clicks.ViewStubHolder;
import app.clicks.WaBaseActivity;

import com.wewhatsapp.R;

import shared.ServiceRegistry;

import javax.inject.Provider;

/**
 * Lets the user choose the assistant's standard or premium model; the premium choice shows what
 * it offers, with a link to learn more.
 */
public class MetaAiPremiumModelSettingActivity extends WaBaseActivity {
    /**
     * These view lookups run on first getValue, so they must not be read before setContentView or
     * they find nothing.
     */
    public final LazyHolder premiumTierButton = new LazyHolder(ActionSource.NONE, () -> findViewById(R.id.premium_tier_button));
    public final LazyHolder standardTierButton = new LazyHolder(ActionSource.NONE, () -> findViewById(R.id.standard_tier_button));
    public final LazyHolder tierHolder = new LazyHolder(ActionSource.NONE, () -> new ViewModelProvider(this).get(ModelTierViewModel.class));
    public ViewStubHolder descriptionStub;
    /**
     * Each helper is fetched from the registry only when it is first asked for.
     */
    public Provider botUiUtil = LazyFactory.lazy(() -> ServiceRegistry.get(BotUiUtil.class));
    public Provider contextualHelpHandler = LazyFactory.lazy(() -> ServiceRegistry.get(ContextualHelpHandler.class));
    public Provider linkifier = LazyFactory.lazy(() -> ServiceRegistry.get(Linkifier.class));

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.meta_ai_premium_model_setting);
        // Must follow setContentView, since the stub is found in the inflated layout.
        this.descriptionStub = new ViewStubHolder(findViewById(R.id.premium_description_stub));
        ((ModelTierViewModel) this.tierHolder.getValue()).tierState.observe(this, new CallbackAdapter(this, 0)::invoke);
        ((View) this.premiumTierButton.getValue()).setOnClickListener(new ClickHandler2(this, 12));
        ((View) this.standardTierButton.getValue()).setOnClickListener(new ClickHandler2(this, 13));
    }
}
