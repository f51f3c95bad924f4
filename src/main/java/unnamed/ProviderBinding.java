/*
 * Base type pairing a ProviderRegistry with a string key, both fixed at construction.
 */
package unnamed;

import java.util.HashMap;

public abstract class ProviderBinding {
    public final ProviderRegistry registry;
    public final String key;

    static {
        new HashMap<>();
    }

    public ProviderBinding(ProviderRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }
}
