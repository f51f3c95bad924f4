package unnamed;

/**
 * Two fixed cache keys in different key groups, both created with false.
 */
public abstract class FeatureFlags7 {
    public static final CacheKey4 flagOff;
    public static final CacheKey4 flagOn;

    static {
        flagOn = new CacheKey4(-1868364153, KeyGroup.PRIMARY, false);
        flagOff = new CacheKey4(63510336, KeyGroup.SECONDARY, false);
    }
}
