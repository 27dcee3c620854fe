package core;

import shared.ServiceRegistry;

/**
 * The configured values that the message settings read.
 */
public class AbPropsProvider {
    public final AbPropsReader props = ServiceRegistry.get(AbPropsReader.class);
}
