package unnamed;

/** A group of feature flags read from the engine, with the time allowed to read them. */
public abstract class FeatureFlagMap {
    public abstract long getTimeoutMillis();
}
