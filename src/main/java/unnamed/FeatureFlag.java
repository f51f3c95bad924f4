package unnamed;

import java.util.Map;

/**
 * A feature flag, known by its key. Three kinds are built: a remote experiment flag (key, the
 * values it can take, its default and its kind), a promo flag shown at most maxShows times, once
 * each intervalMs (key, interval, count and the flags config it reads), and a flag registered in a
 * FeatureFlagRegistry with its default.
 */
public class FeatureFlag {
    public final String key;
    public final Map values;
    public final boolean defaultValue;
    public final int kind;
    public final long intervalMs;
    public final int maxShows;
    public final Object config;

    public FeatureFlag(String key, Map values, boolean defaultValue, int kind) {
        this(key, values, defaultValue, kind, 0L, 0, null);
    }

    public FeatureFlag(String key, long intervalMs, int maxShows, Object config) {
        this(key, null, false, 0, intervalMs, maxShows, config);
    }

    public FeatureFlag(FeatureFlagRegistry registry, String key, boolean defaultValue) {
        this(key, null, defaultValue, 0, 0L, 0, null);
        registry.register(this);
    }

    private FeatureFlag(String key, Map values, boolean defaultValue, int kind, long intervalMs, int maxShows, Object config) {
        this.key = key;
        this.values = values;
        this.defaultValue = defaultValue;
        this.kind = kind;
        this.intervalMs = intervalMs;
        this.maxShows = maxShows;
        this.config = config;
    }
}
