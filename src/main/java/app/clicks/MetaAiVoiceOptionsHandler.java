package app.clicks;

import com.lanvedor.infra.graphql.GraphQlEndpoint;

import java.time.Clock;

import shared.ServiceRegistry;

import javax.inject.Provider;

/**
 * Fetches the voices the assistant offers, keeps them with the time of the fetch and reports them
 * in optionsState.
 */
public class MetaAiVoiceOptionsHandler {
    public final Provider preferencesProvider = LazyFactory.lazy(() -> ServiceRegistry.get(VoiceSettingsStore.class));
    public final Clock clock = Clock.systemUTC();
    public final StateSink optionsState = new StateSink(null);
    public long lastFetchTimestamp;

    public void fetch() {
        ServiceRegistry.get(GraphQlEndpoint.class).query("MetaAIVoiceWAOptionsWithDefaultFetchQuery", null, new CallbackAdapter(this, 3));
    }
}
