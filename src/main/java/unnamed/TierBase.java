package unnamed;

/**
 * Base of the tiers, each known by its number.
 */
public abstract class TierBase {
    public final int tier;

    public TierBase(int tier) {
        this.tier = tier;
    }
}
