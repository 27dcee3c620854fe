package shared;

import app.clicks.AbProps;

import core.ConfigSource;

public class AgeFeatureFlags {
    public final AbProps abProps = ServiceRegistry.get(AbProps.class);

    /**
     * Whether a minor confirms being under the adult age before the age confirmation.
     */
    public boolean isUnder18ConfirmationEnabled() {
        return AbProps.getBoolean(ConfigSource.DEFAULT, this.abProps, 13520);
    }
}
