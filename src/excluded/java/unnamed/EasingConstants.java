package unnamed;

public abstract class EasingConstants {
    public static final CacheKey4 DEFAULT_CURVE;

    static {
        // The first two instances are discarded; only the third is kept.
        new CacheKey4(1978201920, CurveStyle.PRIMARY, false);
        new CacheKey4(459254989, CurveGroup.DEFAULT, false);
        DEFAULT_CURVE = new CacheKey4(834793728, CurveStyle.SECONDARY, false);
    }
}
