/*
 * Keeps one process-wide map from key to flag, filled as each FeatureFlag built with a registry
 * registers itself.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The process-wide registry of feature flags, by key.
 */
public final class FeatureFlagRegistry {
    private static final FeatureFlagRegistry INSTANCE = new FeatureFlagRegistry();

    public final Map<String, FeatureFlag> flags = new LinkedHashMap<>();

    public static FeatureFlagRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(FeatureFlag flag) {
        // A repeated key replaces the earlier flag but keeps that key's original place in
        // iteration order.
        flags.put(flag.key, flag);
    }
}
