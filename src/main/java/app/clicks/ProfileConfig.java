/*
 * Looks up the BlockList once, when the config is built.
 */
package app.clicks;

import shared.ServiceRegistry;

public class ProfileConfig {
    public final BlockList blockList = ServiceRegistry.get(BlockList.class);
}
