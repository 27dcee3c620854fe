/*
 * Forwards to ServiceLazyFactory: a lazy lookup in the registry by integer id.
 */
package core;

public final class ComponentLazyFactory {
    private ComponentLazyFactory() {
    }

    public static LazyValue<Object> create(int id) {
        return ServiceLazyFactory.create(id);
    }
}
