package unnamed;

/**
 * Whether a feature is on, and the bit flags it was enabled with.
 */
public final class FeatureState {
    public final boolean enabled;
    public final FeatureFlagSet flags;

    public FeatureState(boolean enabled, long flags) {
        this.enabled = enabled;
        this.flags = new FeatureFlagSet(flags);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public FeatureFlagSet getFlags() {
        return flags;
    }
}
