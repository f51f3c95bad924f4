package unnamed;

/** A feature flag of a FeatureFlagMap, known by its name, with the value used until it is read. */
public final class CachedFeatureFlag {
    public final FeatureFlagMap map;
    public final String name;
    public final boolean defaultValue;

    public CachedFeatureFlag(FeatureFlagMap map, String name, boolean defaultValue) {
        this.map = map;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
