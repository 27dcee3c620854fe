/*
 * Holds the AbPropsReader fetched from the service registry on construction.
 */
package core;

import shared.ServiceRegistry;

public class AbPropsProvider {
    public final AbPropsReader props = ServiceRegistry.get(AbPropsReader.class);
}
