package core;

import app.clicks.AbProps;

import shared.ServiceRegistry;

/**
 * The status audience experiment: it is on when AB prop 14991 is.
 */
public class AudienceExperimentConfig {
    public final AbPropsReader config = ServiceRegistry.get(AbPropsReader.class);

    public boolean isExperimentEnabled() {
        return AbProps.getBoolean(ConfigSource.DEFAULT, this.config, 14991);
    }
}
