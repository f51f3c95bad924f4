package unnamed;

/**
 * A set of feature bits held in one long.
 */
public final class FeatureFlagSet {
    public final long bits;

    public FeatureFlagSet(long bits) {
        this.bits = bits;
    }

    /**
     * True when every bit of flag is set.
     */
    public boolean has(long flag) {
        return (bits & flag) == flag;
    }
}
