/*
 * Returns the config held by the shared ComponentHolder instance on each get call.
 */
package unnamed;

public final class ConfigSupplier implements ValueSupplier {
    @Override // unnamed.ValueSupplier
    public final ValueResult get() {
        return ComponentHolder.instance.config;
    }
}
